/*
 * Robolectric tests that check the compat helpers in VersionCompat, ChannelCompat and ApiCompat by
 * their visible effect. They cover executor waiting and shutdown, a key-based priority ordering,
 * spliterator characteristics, a map lookup and the fallback notification channel. JobInfo builder
 * setters are read back from the built job. LocaleList helpers are checked against a second list
 * parsed from the same tags.
 */
package compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.ComponentName;
import android.net.Uri;
import android.os.LocaleList;

import com.google.android.gms.internal.play_billing.zzca;

import common.KeyFunction;

import concurrent.DelegatingExecutorService;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Spliterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import ordering.KeyComparator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompatTest {
   @Test
   public void awaitTerminationEndsABusyPoolAfterItsTasks() {
      // Two threads and three tasks leave one task queued when awaitTermination is called, so the
      // later asserts show that queued work still finishes and the pool ends.
      ExecutorService pool = Executors.newFixedThreadPool(2);
      AtomicInteger done = new AtomicInteger();
      for (int i = 0; i < 3; i++) {
         pool.execute(() -> {
            try {
               Thread.sleep(100);
            } catch (InterruptedException e) {
               // An interrupt skips the count, so a pool whose workers were interrupted would
               // leave done below 3.
               return;
            }
            done.incrementAndGet();
         });
      }
      VersionCompat.awaitTermination(pool);
      assertTrue(pool.isTerminated());
      assertEquals(3, done.get());
   }

   @Test
   public void shutdownIfSupportedShutsTheDelegateDownButNotTheCommonPool() {
      ExecutorService delegate = Executors.newSingleThreadExecutor();
      VersionCompat.shutdownIfSupported(new DelegatingExecutorService(delegate));
      assertTrue(delegate.isShutdown());

      // A one-element array lets the anonymous subclass record the call, since an inner class can
      // only capture effectively final locals.
      boolean[] shutDown = {false};
      // Overriding shutdown on a wrapper around the common pool records whether
      // shutdownIfSupported calls it, without touching the shared pool; the assert below expects
      // no call.
      VersionCompat.shutdownIfSupported(new DelegatingExecutorService(ForkJoinPool.commonPool()) {
         @Override
         public void shutdown() {
            shutDown[0] = true;
         }
      });
      assertFalse(shutDown[0]);
   }

   @Test
   public void orderingAndSpliterator() {
      KeyFunction<String, Integer> length = String::length;
      // Comparing b to a reverses the natural order, so longer strings count as smaller and come
      // out first.
      KeyComparator<Integer> descending = (a, b) -> b - a;
      // The queue orders by the extracted key, here the string length: the lengths 2, 1 and 3 poll
      // as 3 ("ccc"), then 2 ("bb").
      PriorityQueue queue = VersionCompat.createPriorityQueue(VersionCompat.comparing(length, descending));
      queue.addAll(List.of("bb", "a", "ccc"));
      assertEquals("ccc", queue.poll());
      assertEquals("bb", queue.poll());

      // zzca.zzj copies a list into the billing library's immutable list.
      Spliterator spliterator = VersionCompat.createSpliterator(zzca.zzj(List.of("x", "y", "z")));
      // With a combined mask, hasCharacteristics is true only when every one of the three bits is
      // set.
      assertTrue(spliterator.hasCharacteristics(Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED));
      // A sequential stream over the spliterator shows that it yields the elements in their list
      // order.
      assertEquals(List.of("x", "y", "z"), StreamSupport.stream(spliterator, false).collect(Collectors.toList()));
   }

   @Test
   public void getOneSignalId() {
      assertEquals("id-1", VersionCompat.getOneSignalId(Map.of("onesignal_id", "id-1")));
      // A map without the expected key gives null rather than throwing.
      assertNull(VersionCompat.getOneSignalId(Map.of("other", "id-1")));
   }

   @Test
   public void fallbackChannel() {
      NotificationChannel channel = ChannelCompat.createFallbackChannel();
      assertEquals("fcm_fallback_notification_channel", channel.getId());
      assertEquals("Miscellaneous", channel.getName());
      assertEquals(NotificationManager.IMPORTANCE_DEFAULT, channel.getImportance());
   }

   @Test
   public void platformWrappers() {
      Uri uri = Uri.parse("content://media/external");
      JobInfo.Builder builder = new JobInfo.Builder(1, new ComponentName("app", "app.Job"));
      // The flag goes through createTriggerContentUri and must read back unchanged from the built
      // job.
      VersionCompat.addTriggerContentUri(builder, VersionCompat.createTriggerContentUri(uri, JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS));
      VersionCompat.setTriggerContentUpdateDelay(builder, 500L);
      VersionCompat.setTriggerContentMaxDelay(builder, 2000L);
      ApiCompat.setImportantWhileForeground(builder);
      // Each value is checked on the built JobInfo, so a wrapper that did nothing would leave the
      // defaults and fail.
      JobInfo job = builder.build();
      assertEquals(uri, job.getTriggerContentUris()[0].getUri());
      assertEquals(JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS, job.getTriggerContentUris()[0].getFlags());
      assertEquals(500L, job.getTriggerContentUpdateDelay());
      assertEquals(2000L, job.getTriggerContentMaxDelay());
      assertTrue(job.isImportantWhileForeground());

      // Two lists parsed from the same comma-separated tags let equality and hashing be checked on
      // distinct objects.
      LocaleList list = VersionCompat.forLanguageTags("en-US,fr-FR");
      LocaleList same = VersionCompat.forLanguageTags("en-US,fr-FR");
      assertEquals(Locale.US, VersionCompat.getFirstLocale(list));
      assertFalse(VersionCompat.isLocaleListEmpty(list));
      // The expected text is a bracketed, comma-joined list in underscore form.
      assertEquals("[en_US,fr_FR]", VersionCompat.localeListToString(list));
      assertTrue(VersionCompat.localeListEquals(list, same));
      // A String with the same tags is not equal; equality needs another LocaleList.
      assertFalse(VersionCompat.localeListEquals(list, "en-US,fr-FR"));
      assertEquals(VersionCompat.localeListHashCode(list), VersionCompat.localeListHashCode(same));
      // Given a LocaleList, asLocaleList returns that very object.
      assertSame(list, VersionCompat.asLocaleList(list));
   }
}
