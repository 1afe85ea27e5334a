/*
 * Interprets a delivery's raw fields. It maps stored status and payment strings to typed values,
 * flags deferred, recovery and pickup-return deliveries, and computes any unpaid shortfall. It
 * also decides whether proof photo or signature is needed, using the delivery's own flag or its
 * pharmacy's cached settings.
 */
package ca.ralvebex.driver.data.model;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;


public final class DeliveryKt {
   public static final PaymentMethod getPayment(DeliveryEntity $this$payment) {
      return PaymentMethod.Companion.from($this$payment.getPaymentMethod());
   }

   public static final DeliveryStatus getDeliveryStatus(DeliveryEntity $this$deliveryStatus) {
      return DeliveryStatus.Companion.from($this$deliveryStatus.getStatus());
   }

   public static final boolean isDeferred(DeliveryEntity $this$isDeferred) {
      // A delivery is deferred exactly when its sub-status equals SubStatus.FAILED.
      return Intrinsics.areEqual($this$isDeferred.getSubStatus(), SubStatus.FAILED);
   }

   public static final boolean isRecovery(DeliveryEntity $this$isRecovery) {
      return Intrinsics.areEqual($this$isRecovery.getDeliveryType(), "recovery");
   }

   public static final boolean isPickupReturn(DeliveryEntity $this$isPickupReturn) {
      CharSequence originPickupId = $this$isPickupReturn.getOriginPickupId();
      boolean isEmpty;
      // Only a null or zero-length origin pickup id counts as absent. A whitespace-only id still
      // marks a pickup return.
      if (originPickupId != null && originPickupId.length() != 0) {
         isEmpty = false;
      } else {
         isEmpty = true;
      }

      return isEmpty ^ true;
   }

   public static final boolean getHasShortfall(DeliveryEntity $this$hasShortfall) {
      // Shortfalls of 0.005 or less count as none, which absorbs floating-point leftovers. For
      // example, amount 20.00 with 19.999 collected leaves about 0.001, so this returns false.
      return getShortfall($this$hasShortfall) > 0.005;
   }

   public static final double getShortfall(DeliveryEntity $this$shortfall) {
      // Floored at zero, so collecting more than the amount gives 0 rather than a negative value.
      return Math.max(0.0, $this$shortfall.getAmount() - $this$shortfall.getCollectedAmount());
   }

   /**
    * A true flag on the delivery wins at once. Otherwise the first cached settings entry with the
    * same pharmacy id decides, and later duplicates are ignored. When no entry matches, or the
    * cache is empty, the result is false.
    */
   public static final boolean effectiveRequiresPhoto(DeliveryEntity $this$effectiveRequiresPhoto, List<PharmacySettingsEntity> settingsCache) {
      if (!$this$effectiveRequiresPhoto.getRequiresPhoto()) {
         Iterator<PharmacySettingsEntity> iterator = settingsCache.iterator();
         Object match;

         while(true) {
            if (iterator.hasNext()) {
               Object candidate = iterator.next();
               // Pharmacy ids are compared with null-safe equality, so a null id on both sides
               // counts as a match.
               if (!Intrinsics.areEqual(((PharmacySettingsEntity)candidate).getPharmacyId(), $this$effectiveRequiresPhoto.getPharmacyId())) {
                  continue;
               }

               match = candidate;
               break;
            } else {
               match = null;
               break;
            }
         }

         PharmacySettingsEntity settings = (PharmacySettingsEntity)match;
         boolean requiresPhoto;
         if (settings != null) {
            requiresPhoto = settings.getRequiresPhoto();
         } else {
            requiresPhoto = false;
         }

         if (!requiresPhoto) {
            return false;
         }
      }

      return true;
   }

   /**
    * Same resolution as for the photo: the delivery's own flag first, then the first matching
    * pharmacy setting, and false when nothing matches.
    */
   public static final boolean effectiveRequiresSignature(DeliveryEntity $this$effectiveRequiresSignature, List<PharmacySettingsEntity> settingsCache) {
      if (!$this$effectiveRequiresSignature.getRequiresSignature()) {
         Iterator<PharmacySettingsEntity> iterator = settingsCache.iterator();
         Object match;

         while(true) {
            if (iterator.hasNext()) {
               Object candidate = iterator.next();
               if (!Intrinsics.areEqual(((PharmacySettingsEntity)candidate).getPharmacyId(), $this$effectiveRequiresSignature.getPharmacyId())) {
                  continue;
               }

               match = candidate;
               break;
            } else {
               match = null;
               break;
            }
         }

         PharmacySettingsEntity settings = (PharmacySettingsEntity)match;
         boolean requiresSignature;
         if (settings != null) {
            requiresSignature = settings.getRequiresSignature();
         } else {
            requiresSignature = false;
         }

         if (!requiresSignature) {
            return false;
         }
      }

      return true;
   }

   public static final List<SpecialInstruction> getSpecialInstructionItems(DeliveryEntity $this$specialInstructionItems) {
      return SpecialInstructions.INSTANCE.parse($this$specialInstructionItems.getSpecialInstructions());
   }
}
