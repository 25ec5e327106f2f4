/*
 * Static wrappers around platform and Java library calls, covering executors, locale lists,
 * storage contexts, job scheduling, notifications, popups and text views. Most forward one call
 * unchanged. The executor helpers add logic: they shut a service down, and awaitTermination also
 * blocks until the service ends. TextLayoutParams reads paint locale lists and compares them
 * through the locale helpers here.
 */
package compat;

import android.app.Notification;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.os.UserManager;
import android.text.TextPaint;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.File;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import common.KeyFunction;

import concurrent.DelegatingExecutorService;

import ordering.KeyComparator;

public abstract class VersionCompat {
   /**
    * Shuts the service down and blocks until it terminates. Above API 23 it skips the shared
    * common fork-join pool, because that pool ignores shutdown and would never report termination.
    */
   public static void awaitTermination(ExecutorService service) {
      if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M || service != ForkJoinPool.commonPool()) {
         boolean terminated = service.isTerminated();
         if (!terminated) {
            service.shutdown();
            boolean interrupted = false;

            while (!terminated) {
               try {
                  // Waits in one-day slices and loops, so the call returns only once the service
                  // has actually terminated.
                  terminated = service.awaitTermination(1L, TimeUnit.DAYS);
               } catch (InterruptedException e) {
                  // The first interrupt escalates to shutdownNow; later interrupts are absorbed
                  // and waiting continues.
                  if (!interrupted) {
                     service.shutdownNow();
                     interrupted = true;
                  }
               }
            }

            // Restore the interrupt status swallowed while waiting.
            if (interrupted) {
               Thread.currentThread().interrupt();
            }
         }
      }
   }

   /**
    * Orders elements by the key the function extracts, comparing keys with the given key
    * comparator.
    */
   public static Comparator comparing(KeyFunction keyFunction, KeyComparator keyComparator) {
      return Comparator.comparing(keyFunction, keyComparator);
   }

   /**
    * Sizes the spliterator from the collection and reports it as immutable, ordered and free of
    * nulls; the collection must keep those promises.
    */
   public static Spliterator createSpliterator(com.google.android.gms.internal.play_billing.zzbx collection) {
      return Spliterators.spliterator(collection, Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED);
   }

   /**
    * Returns the value stored under that fixed key, or null when the key is absent.
    */
   public static Object getOneSignalId(Map map) {
      return map.getOrDefault("onesignal_id", null);
   }

   public static void shutdownIfSupported(DelegatingExecutorService service) {
      // Uses the same common-pool exclusion as awaitTermination and leaves an already terminated
      // delegate alone; the shutdown here does not wait.
      if ((Build.VERSION.SDK_INT <= Build.VERSION_CODES.M || service.delegate != ForkJoinPool.commonPool()) && !service.delegate.isTerminated()) {
         service.shutdown();
      }
   }

   public static File getDataDir(Context context) {
      return context.getDataDir();
   }

   public static void onProvideKeyboardShortcuts(Window.Callback callback, List data, Menu menu, int deviceId) {
      callback.onProvideKeyboardShortcuts(data, menu, deviceId);
   }

   public static int localeListHashCode(LocaleList list) {
      return list.hashCode();
   }

   public static int getMinSdkVersion(ApplicationInfo info) {
      return info.minSdkVersion;
   }

   public static Context createDeviceProtectedStorageContext(Context context) {
      return context.createDeviceProtectedStorageContext();
   }

   public static LocaleList getDefaultLocales() {
      return LocaleList.getDefault();
   }

   public static PriorityQueue createPriorityQueue(Comparator comparator) {
      return new PriorityQueue<>(comparator);
   }

   public static boolean isUserUnlocked(UserManager manager) {
      return manager.isUserUnlocked();
   }

   public static LocaleList getLocales(Configuration configuration) {
      return configuration.getLocales();
   }

   /**
    * other is typed as Object, so any argument that is not a LocaleList simply compares unequal.
    */
   public static boolean localeListEquals(LocaleList list, Object other) {
      return list.equals(other);
   }

   public static void setTriggerContentMaxDelay(JobInfo.Builder builder, long durationMs) {
      builder.setTriggerContentMaxDelay(durationMs);
   }

   public static int getMaxAvailableHeight(PopupWindow window, View anchor, int yOffset, boolean ignoreBottomDecorations) {
      return window.getMaxAvailableHeight(anchor, yOffset, ignoreBottomDecorations);
   }

   public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int flags) {
      return new JobInfo.TriggerContentUri(uri, flags);
   }

   public static void setTextLocales(TextView view, LocaleList list) {
      view.setTextLocales(list);
   }

   /**
    * Reads index 0 of the list, which is the highest-priority locale.
    */
   public static Locale getFirstLocale(LocaleList list) {
      return list.get(0);
   }

   public static boolean isDeviceProtectedStorage(Context context) {
      return context.isDeviceProtectedStorage();
   }

   public static void noOp() {
   }

   public static LocaleList forLanguageTags(String tags) {
      return LocaleList.forLanguageTags(tags);
   }

   public static void setTriggerContentUpdateDelay(JobInfo.Builder builder, long durationMs) {
      builder.setTriggerContentUpdateDelay(durationMs);
   }

   /**
    * This is the paint locale list that TextLayoutParams reads on API 24 and up.
    */
   public static LocaleList getTextLocales(TextPaint paint) {
      return paint.getTextLocales();
   }

   public static void addTriggerContentUri(JobInfo.Builder builder, JobInfo.TriggerContentUri uri) {
      builder.addTriggerContentUri(uri);
   }

   public static Notification.Builder recoverBuilder(Context context, Notification notification) {
      return Notification.Builder.recoverBuilder(context, notification);
   }

   public static boolean isLocaleListEmpty(LocaleList list) {
      return list.isEmpty();
   }

   public static String localeListToString(LocaleList list) {
      return list.toString();
   }

   public static LocaleList asLocaleList(Object o) {
      // Throws ClassCastException when o is neither null nor a LocaleList.
      return (LocaleList) o;
   }
}
