/*
 * Tests the share result listeners. CallbackResultListener hands its fixed request code and each
 * result's extras to the callback and reports them handled, while a result without data is
 * refused.
 */
package share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultListenerTest {
   @Test
   public void callbackListenerHandsOnEachResult() {
      List<Object> seen = new ArrayList<>();
      CallbackResultListener listener = new CallbackResultListener(7, (requestCode, result) -> {
         seen.add(requestCode);
         seen.add(result.getString("post"));
      });
      assertTrue(listener.onActivityResult(Activity.RESULT_OK, new Intent().putExtra("post", "one")));
      assertTrue(listener.onActivityResult(Activity.RESULT_OK, new Intent().putExtra("post", "two")));
      // Request code 7 comes from the constructor and repeats for each of the two results, in call
      // order.
      assertEquals(List.of(7, "one", 7, "two"), seen);
   }

   @Test
   public void resultWithoutDataIsNotHandled() {
      // The callback fails the test if it is reached, so a null Intent must return false before
      // any callback.
      CallbackResultListener listener = new CallbackResultListener(7, (requestCode, result) -> fail());
      assertFalse(listener.onActivityResult(Activity.RESULT_OK, null));
      // A plain ResultListener with no callback still reports an Intent without extras as handled.
      assertTrue(new ResultListener(7).onActivityResult(Activity.RESULT_OK, new Intent()));
   }
}
