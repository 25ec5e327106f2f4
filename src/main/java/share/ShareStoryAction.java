/*
 * Single-constant action feature that reports a fixed story-sharing action string and a fixed
 * version number.
 */
package share;

import platform.ActionFeature;

public enum ShareStoryAction implements ActionFeature {
   SHARE_STORY_ASSET;

   @Override
   public final int getVersion() {
      return 20170417;
   }

   @Override
   public final String getAction() {
      return "com.facebook.platform.action.request.SHARE_STORY";
   }
}
