/*
 * Abstract base that declares Spannable but implements none of its methods, leaving all of them to
 * subclasses.
 */
package compat;

import android.text.Spannable;

public abstract class SpannableWrapper implements Spannable {
}
