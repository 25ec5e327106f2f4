/*
 * Works like CallbackResultListener but has no listener: the holder gets null, and only the
 * request code and result intent reach the share-result handler, while the result code is ignored.
 */
package share;

import android.content.Intent;

import libraries.LibraryHolder;

import platform.ActivityResultCallback;

import sharing.ShareResultHandler;

public final class ResultListener implements ActivityResultCallback {
   public final int requestCode;

   public ResultListener(int requestCode) {
      this.requestCode = requestCode;
   }

   @Override
   public final boolean onActivityResult(int resultCode, Intent data) {
      LibraryHolder holder = new LibraryHolder(1, null);
      return ShareResultHandler.handleActivityResult(this.requestCode, data, holder);
   }
}
