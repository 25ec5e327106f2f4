/*
 * Static wrappers that each make a single platform call: creating and building precomputed-text
 * parameters, marking a job as important while in the foreground, setting a job's required
 * network, and giving a notification action no semantic action.
 */
package compat;

import android.app.Notification;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class ApiCompat {
   public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint paint) {
      return new PrecomputedText.Params.Builder(paint);
   }

   /**
    * The built Params object is not returned, so callers get nothing back from this call.
    */
   public static void buildParams(PrecomputedText.Params.Builder builder) {
      builder.build();
   }

   public static void setImportantWhileForeground(android.app.job.JobInfo.Builder builder) {
      builder.setImportantWhileForeground(true);
   }

   public static void setRequiredNetwork(android.app.job.JobInfo.Builder builder, NetworkRequest request) {
      builder.setRequiredNetwork(request);
   }

   public static void setSemanticActionNone(Notification.Action.Builder builder) {
      builder.setSemanticAction(Notification.Action.SEMANTIC_ACTION_NONE);
   }
}
