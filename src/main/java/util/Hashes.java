package util;

import java.util.Arrays;

/**
 * Hashes several values together, in order, so equal values hash alike.
 */
public final class Hashes {
   private Hashes() {
   }

   public static int hash(Object... values) {
      return Arrays.hashCode(values);
   }
}
