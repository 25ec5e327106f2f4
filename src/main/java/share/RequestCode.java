/*
 * Immutable holder for one int request code.
 */
package share;

public final class RequestCode {
   public final int requestCode;

   public RequestCode(int requestCode) {
      this.requestCode = requestCode;
   }
}
