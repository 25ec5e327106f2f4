package common;

import android.os.Bundle;

/**
 * The caller's listener for a share result.
 */
public interface ResultCallback {
   void onResult(int requestCode, Bundle result);
}
