/*
 * Static wrappers for notification channels, channel groups and TextView text styling, each
 * forwarding one call to the platform with some arguments fixed.
 */
package compat;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.net.Uri;
import android.util.TypedValue;
import android.widget.TextView;

public abstract class ChannelCompat {
   public static void clearSound(NotificationChannel channel) {
      // A null sound URI with null audio attributes leaves the channel silent.
      channel.setSound(null, null);
   }

   /**
    * Arguments arrive as importance, id, name, but the channel constructor takes id, name,
    * importance, so they are reordered here.
    */
   public static NotificationChannel createChannel(int importance, String id, String name) {
      return new NotificationChannel(id, name, importance);
   }

   public static NotificationChannelGroup createChannelGroup(String id, String name) {
      return new NotificationChannelGroup(id, name);
   }

   /**
    * Fixed id and default importance; every call builds a new channel object with the same id.
    */
   public static NotificationChannel createFallbackChannel() {
      return new NotificationChannel("fcm_fallback_notification_channel", "Miscellaneous", NotificationManager.IMPORTANCE_DEFAULT);
   }

   /**
    * Same fixed-id pattern at low importance, so notifications posted here make no sound.
    */
   public static NotificationChannel createRestoredChannel() {
      return new NotificationChannel("restored_OS_notifications", "Restored", NotificationManager.IMPORTANCE_LOW);
   }

   public static void enableLights(NotificationChannel channel) {
      channel.enableLights(true);
   }

   public static void enableVibration(NotificationChannel channel) {
      channel.enableVibration(true);
   }

   public static void setAutoSizePresetSizes(TextView view, int[] presetSizes) {
      // Preset sizes are in pixels.
      view.setAutoSizeTextTypeUniformWithPresetSizes(presetSizes, TypedValue.COMPLEX_UNIT_PX);
   }

   /**
    * All three sizes are in pixels, like the preset sizes above.
    */
   public static void setAutoSizeUniform(TextView view, int minSize, int maxSize, int granularity) {
      view.setAutoSizeTextTypeUniformWithConfiguration(minSize, maxSize, granularity, TypedValue.COMPLEX_UNIT_PX);
   }

   public static void setFontVariations(TextView view, String settings) {
      view.setFontVariationSettings(settings);
   }

   /**
    * Only the URI is set; audio attributes are passed as null.
    */
   public static void setSound(NotificationChannel channel, Uri uri) {
      channel.setSound(uri, null);
   }
}
