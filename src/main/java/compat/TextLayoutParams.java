/*
 * Holds the paint, text direction, break strategy and hyphenation frequency that decide how text
 * is measured, and compares two such sets by the paint properties that affect measurement rather
 * than by paint identity. Values come either from explicit arguments or from an existing
 * PrecomputedText.Params. equals and hashCode both read Build.VERSION.SDK_INT, drop break strategy
 * and hyphenation below API 23, and switch from a single locale to a locale list from API 24, so
 * the two stay consistent on any one device.
 */
package compat;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import util.Hashes;

public final class TextLayoutParams {
   public final TextPaint textPaint;
   public final TextDirectionHeuristic textDirection;
   public final int breakStrategy;
   public final int hyphenationFrequency;

   /**
    * On API 29 and up the arguments are also passed through a PrecomputedText.Params builder and
    * built; that result is discarded, and on every version the fields are set from the raw
    * arguments.
    */
   public TextLayoutParams(TextPaint paint, TextDirectionHeuristic direction, int breakStrategy, int hyphenationFrequency) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
         ApiCompat.buildParams(
            ApiCompat.createParamsBuilder(paint).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(direction)
         );
      }

      this.textPaint = paint;
      this.textDirection = direction;
      this.breakStrategy = breakStrategy;
      this.hyphenationFrequency = hyphenationFrequency;
   }

   /**
    * Takes all four values from existing platform params, so the result compares equal to a set
    * built from the same paint and settings.
    */
   public TextLayoutParams(PrecomputedText.Params params) {
      this.textPaint = params.getTextPaint();
      this.textDirection = params.getTextDirection();
      this.breakStrategy = params.getBreakStrategy();
      this.hyphenationFrequency = params.getHyphenationFrequency();
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (o instanceof TextLayoutParams) {
         TextLayoutParams other = (TextLayoutParams)o;
         int sdkInt = Build.VERSION.SDK_INT;
         // Below API 23 break strategy and hyphenation frequency are skipped, so two sets that
         // differ only in them are equal there: breakStrategy 0 versus 1 on API 22 still passes
         // this check.
         if (sdkInt >= Build.VERSION_CODES.M
               && (this.breakStrategy != other.breakStrategy || this.hyphenationFrequency != other.hyphenationFrequency)) {
            return false;
         }

         TextPaint paint = this.textPaint;
         TextPaint otherPaint = other.textPaint;
         // Any difference in size, scale, skew, spacing, feature settings, paint flags or elegant
         // text height changes measurement, so the params differ.
         if (paint.getTextSize() != otherPaint.getTextSize()
               || paint.getTextScaleX() != otherPaint.getTextScaleX()
               || paint.getTextSkewX() != otherPaint.getTextSkewX()
               || paint.getLetterSpacing() != otherPaint.getLetterSpacing()
               || !TextUtils.equals(paint.getFontFeatureSettings(), otherPaint.getFontFeatureSettings())
               || paint.getFlags() != otherPaint.getFlags()
               || paint.isElegantTextHeight() != otherPaint.isElegantTextHeight()) {
            return false;
         }

         // API 24 and up compares whole locale lists, so a paint with [en-US, fr] differs from one
         // with just [en-US]; older versions compare only the single text locale.
         if (sdkInt >= Build.VERSION_CODES.N) {
            if (!VersionCompat.localeListEquals(VersionCompat.getTextLocales(paint), VersionCompat.getTextLocales(otherPaint))) {
               return false;
            }
         } else if (!paint.getTextLocale().equals(otherPaint.getTextLocale())) {
            return false;
         }

         // Null typefaces match only each other; otherwise Typeface.equals decides.
         if (paint.getTypeface() == null) {
            if (otherPaint.getTypeface() != null) {
               return false;
            }
         } else if (!paint.getTypeface().equals(otherPaint.getTypeface())) {
            return false;
         }

         // Direction heuristics are compared by reference, so only the same instance counts as
         // equal.
         return this.textDirection == other.textDirection;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int sdkInt = Build.VERSION.SDK_INT;
      // Below API 23 equals ignores break strategy and hyphenation frequency, so the hash does too.
      int hyphenationFrequency = sdkInt >= Build.VERSION_CODES.M ? this.hyphenationFrequency : 0;
      int breakStrategy = sdkInt >= Build.VERSION_CODES.M ? this.breakStrategy : 0;
      TextPaint paint = this.textPaint;
      // Font feature settings, which equals compares, are left out of the hash; equal objects
      // still get equal hashes, and unequal ones may simply collide more often. The locale term
      // follows the same API 24 split as equals.
      return sdkInt >= Build.VERSION_CODES.N
         ? Hashes.hash(
            paint.getTextSize(),
            paint.getTextScaleX(),
            paint.getTextSkewX(),
            paint.getLetterSpacing(),
            paint.getFlags(),
            VersionCompat.getTextLocales(paint),
            paint.getTypeface(),
            paint.isElegantTextHeight(),
            this.textDirection,
            breakStrategy,
            hyphenationFrequency
         )
         : Hashes.hash(
            paint.getTextSize(),
            paint.getTextScaleX(),
            paint.getTextSkewX(),
            paint.getLetterSpacing(),
            paint.getFlags(),
            paint.getTextLocale(),
            paint.getTypeface(),
            paint.isElegantTextHeight(),
            this.textDirection,
            breakStrategy,
            hyphenationFrequency
         );
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("{");
      TextPaint paint = this.textPaint;
      builder.append("textSize=" + paint.getTextSize());
      builder.append(", textScaleX=" + paint.getTextScaleX());
      builder.append(", textSkewX=" + paint.getTextSkewX());
      int sdkInt = Build.VERSION.SDK_INT;
      builder.append(", letterSpacing=" + paint.getLetterSpacing());
      builder.append(", elegantTextHeight=" + paint.isElegantTextHeight());

      if (sdkInt >= Build.VERSION_CODES.N) {
         builder.append(", textLocale=" + VersionCompat.getTextLocales(paint));
      } else {
         builder.append(", textLocale=" + paint.getTextLocale());
      }

      builder.append(", typeface=" + paint.getTypeface());
      // Font variation settings are printed only on API 26 and up; equals and hashCode do not read
      // them.
      if (sdkInt >= Build.VERSION_CODES.O) {
         builder.append(", variationSettings=" + paint.getFontVariationSettings());
      }

      builder.append(", textDir=" + this.textDirection);
      builder.append(", breakStrategy=" + this.breakStrategy);
      builder.append(", hyphenationFrequency=" + this.hyphenationFrequency);
      builder.append("}");
      return builder.toString();
   }
}
