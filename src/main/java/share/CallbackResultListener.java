/*
 * Activity-result callback bound to one request code. It wraps its result listener in a
 * LibraryHolder and passes the result intent to the shared share-result handler.
 */
package share;

import android.content.Intent;

import common.ResultCallback;

import libraries.LibraryHolder;

import platform.ActivityResultCallback;

import sharing.ShareResultHandler;

public final class CallbackResultListener implements ActivityResultCallback {
   public final int requestCode;
   public final ResultCallback resultListener;

   public CallbackResultListener(int requestCode, ResultCallback resultListener) {
      this.requestCode = requestCode;
      this.resultListener = resultListener;
   }

   @Override
   public final boolean onActivityResult(int resultCode, Intent data) {
      LibraryHolder holder = new LibraryHolder(1, this.resultListener);
      return ShareResultHandler.handleActivityResult(this.requestCode, data, holder);
   }
}
