/*
 * Holds the sub-status value that marks a delivery as deferred.
 */
package ca.ralvebex.driver.data.model;

public final class SubStatus {
   public static final String FAILED = "failed";
   public static final int $stable = 0;
   public static final SubStatus INSTANCE = new SubStatus();

   private SubStatus() {
   }
}
