package sharing;

import android.content.Intent;

import libraries.LibraryHolder;

/**
 * Hands a share activity result to the holder's listener.
 */
public final class ShareResultHandler {
   private ShareResultHandler() {
   }

   public static boolean handleActivityResult(int requestCode, Intent data, LibraryHolder holder) {
      // A result with no data carries no share result.
      if (data == null) {
         return false;
      }

      if (holder.resultListener != null) {
         holder.resultListener.onResult(requestCode, data.getExtras());
      }
      return true;
   }
}
