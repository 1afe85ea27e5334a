/*
 * String constants for the lifecycle states of queued actions. LIVE groups the states that are not
 * yet finished: pending, failed and inFlight. Completed and dead fall outside it.
 */
package ca.ralvebex.driver.data.model;

import java.util.Set;
import kotlin.collections.SetsKt;


public final class PendingActionStatus {
   public static final String PENDING = "pending";
   public static final String FAILED = "failed";
   public static final String IN_FLIGHT = "inFlight";
   public static final String COMPLETED = "completed";
   public static final String DEAD = "dead";
   public static final int $stable = 0;
   public static final PendingActionStatus INSTANCE;
   public static final Set<String> LIVE;

   static {
      INSTANCE = new PendingActionStatus();
      // Failed belongs in the live set because it remains outstanding, unlike dead.
      LIVE = SetsKt.setOf(new String[]{PENDING, FAILED, IN_FLIGHT});
   }

   private PendingActionStatus() {
   }

   public final Set<String> getLIVE() {
      return LIVE;
   }
}
