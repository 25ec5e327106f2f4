package platform;

import android.content.Intent;

/**
 * Called from the caller's onActivityResult; returns whether the result was handled.
 */
public interface ActivityResultCallback {
   boolean onActivityResult(int resultCode, Intent data);
}
