/*
 * String constants naming the kinds of queued pending actions, held on a singleton that cannot be
 * instantiated elsewhere.
 */
package ca.ralvebex.driver.data.model;

public final class PendingActionKind {
   public static final String UPDATE = "update";
   public static final String PROOF_UPLOAD = "proof_upload";
   public static final String SMS_NEXT_CLIENT = "sms_next_client";
   public static final String CREATE = "create";
   public static final String DELETE = "delete";
   public static final int $stable = 0;
   public static final PendingActionKind INSTANCE = new PendingActionKind();

   private PendingActionKind() {
   }
}
