/*
 * Single-constant action feature that reports a fixed request action string and a fixed version
 * number.
 */
package share;

import platform.ActionFeature;

public enum CameraEffectAction implements ActionFeature {
   SHARE_CAMERA_EFFECT;

   @Override
   public final int getVersion() {
      return 20170417;
   }

   @Override
   public final String getAction() {
      return "com.facebook.platform.action.request.CAMERA_EFFECT";
   }
}
