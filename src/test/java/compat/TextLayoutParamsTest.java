/*
 * Checks TextLayoutParams equality and hashing. Params built from the same paint size, text
 * direction, break strategy and hyphenation frequency are equal and hash alike, and changing any
 * of the first three makes them differ. Params built from a platform PrecomputedText.Params equal
 * those built from the same values directly.
 */
package compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.text.Layout;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextLayoutParamsTest {
   /**
    * A fresh paint on each call means equality must rest on the paint's settings, such as text
    * size, and not on the paint object.
    */
   private static TextPaint paint(float size) {
      TextPaint paint = new TextPaint();
      paint.setTextSize(size);
      return paint;
   }

   private static TextLayoutParams params(float size, TextDirectionHeuristic direction, int breakStrategy) {
      // Hyphenation frequency stays fixed at NONE, so each test varies only size, direction or
      // break strategy.
      return new TextLayoutParams(paint(size), direction, breakStrategy, Layout.HYPHENATION_FREQUENCY_NONE);
   }

   @Test
   public void equalParamsAreEqualAndHashAlike() {
      TextLayoutParams params = params(12f, TextDirectionHeuristics.LTR, Layout.BREAK_STRATEGY_SIMPLE);
      TextLayoutParams same = params(12f, TextDirectionHeuristics.LTR, Layout.BREAK_STRATEGY_SIMPLE);
      assertEquals(params, same);
      assertEquals(params.hashCode(), same.hashCode());
   }

   @Test
   public void sizeDirectionOrBreakStrategyMakesThemDiffer() {
      TextLayoutParams params = params(12f, TextDirectionHeuristics.LTR, Layout.BREAK_STRATEGY_SIMPLE);
      assertNotEquals(params, params(20f, TextDirectionHeuristics.LTR, Layout.BREAK_STRATEGY_SIMPLE));
      assertNotEquals(params, params(12f, TextDirectionHeuristics.RTL, Layout.BREAK_STRATEGY_SIMPLE));
      assertNotEquals(params, params(12f, TextDirectionHeuristics.LTR, Layout.BREAK_STRATEGY_HIGH_QUALITY));
   }

   @Test
   public void paramsFromPlatformParamsEqualThoseFromTheSameValues() {
      // The platform builder gets the same four values the helper uses, so both constructors must
      // yield params that compare equal.
      PrecomputedText.Params platform = new PrecomputedText.Params.Builder(paint(12f))
         .setTextDirection(TextDirectionHeuristics.LTR)
         .setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE)
         .setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NONE)
         .build();
      assertEquals(params(12f, TextDirectionHeuristics.LTR, Layout.BREAK_STRATEGY_SIMPLE), new TextLayoutParams(platform));
   }
}
