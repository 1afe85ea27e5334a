/*
 * Picks a readable label for an app user and tells whether the user's role marks them as a driver.
 * The label falls back step by step: a non-blank name first, then the trimmed first and last name,
 * then the email, and finally the literal "Livreur".
 */
package ca.ralvebex.driver.data.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AppUserKt {
   public static final String getDisplayName(AppUserEntity $this$displayName) {
      String name = $this$displayName.getName();
      String displayName;
      boolean hasFullName;
      // A name that is blank or only whitespace counts as missing, so "  " falls through to the
      // first and last name.
      if (name != null && !StringsKt.isBlank(name)) {
         displayName = name;
      } else {
         displayName = null;
      }

      if (displayName != null) {
         return displayName;
      } else {
         String firstName = $this$displayName.getFirstName();
         if (firstName == null) {
            firstName = "";
         }

         String lastName = $this$displayName.getLastName();
         if (lastName == null) {
            lastName = "";
         }

         // Missing parts become empty strings before trimming, so first null and last "Roy" gives
         // " Roy", which trims to "Roy". Both null gives "", which moves on to the email.
         String fullName = StringsKt.trim(firstName + " " + lastName).toString();
         if (fullName.length() > 0) {
            hasFullName = true;
         } else {
            hasFullName = false;
         }

         if (hasFullName) {
            return fullName;
         } else {
            String email = $this$displayName.getEmail();
            // Only a null email is replaced, so an empty email string is returned unchanged.
            if (email == null) {
               email = "Livreur";
            }

            return email;
         }
      }
   }

   public static final boolean isDriver(AppUserEntity $this$isDriver) {
      // Both "livreur" and "driver" are accepted, and the match is exact and case-sensitive.
      return Intrinsics.areEqual($this$isDriver.getRole(), "livreur") || Intrinsics.areEqual($this$isDriver.getRole(), "driver");
   }
}
