package compat;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.net.Uri;
import android.widget.TextView;

/**
 * Static wrappers for API 26 notification-channel and text methods; call them only on devices at
 * that level or above.
 */
public abstract class ChannelCompat {
   public static void clearSound(NotificationChannel channel) {
      // Null URI and null attributes leave the channel silent.
      channel.setSound(null, null);
   }

   public static NotificationChannel createChannel(int importance, String id, String name) {
      return new NotificationChannel(id, name, importance);
   }

   public static NotificationChannelGroup createChannelGroup(String id, String name) {
      return new NotificationChannelGroup(id, name);
   }

   public static NotificationChannel createFallbackChannel() {
      // Importance 3 is IMPORTANCE_DEFAULT.
      return new NotificationChannel("fcm_fallback_notification_channel", "Miscellaneous", 3);
   }

   public static NotificationChannel createRestoredChannel() {
      // Importance 2 is IMPORTANCE_LOW.
      return new NotificationChannel("restored_OS_notifications", "Restored", 2);
   }

   public static void enableLights(NotificationChannel channel) {
      channel.enableLights(true);
   }

   public static void enableVibration(NotificationChannel channel) {
      channel.enableVibration(true);
   }

   public static void setAutoSizePresetSizes(TextView view, int[] presetSizes) {
      // The trailing 0 is TypedValue.COMPLEX_UNIT_PX, so preset sizes are in pixels.
      view.setAutoSizeTextTypeUniformWithPresetSizes(presetSizes, 0);
   }

   public static void setAutoSizeUniform(TextView view, int minSize, int maxSize, int granularity) {
      // Min, max and step are likewise pixel values.
      view.setAutoSizeTextTypeUniformWithConfiguration(minSize, maxSize, granularity, 0);
   }

   public static void setFontVariations(TextView view, String settings) {
      view.setFontVariationSettings(settings);
   }

   public static void setSound(NotificationChannel channel, Uri uri) {
      channel.setSound(uri, null);
   }
}
