/*
 * Appends the value and then the suffix to the builder, and returns all of its text.
 */
package text;

public final class StringBuilders {
   private StringBuilders() {
   }

   public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
      return builder.append(value).append(suffix).toString();
   }
}
