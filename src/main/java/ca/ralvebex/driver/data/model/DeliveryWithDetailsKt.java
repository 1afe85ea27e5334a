/*
 * Reads the primary client and phone from a delivery's detail graph and orders deliveries for a
 * tour. Primary client and default phone lookups share one pattern: the first flagged entry is
 * taken, otherwise the first entry, otherwise null. Those results feed the name and phone getters.
 * The tour sort checks the whole list once to choose the ordering key before sorting.
 */
package ca.ralvebex.driver.data.model;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;
import unnamed.FunctionComparator;
import unnamed.JsonConfig;

public final class DeliveryWithDetailsKt {
   public static final ClientWithPhones getPrimaryClient(DeliveryWithDetails $this$primaryClient) {
      Iterator<DeliveryClientWithClient> iterator = $this$primaryClient.getClients().iterator();
      Object match;

      while(true) {
         if (iterator.hasNext()) {
            Object candidate = iterator.next();
            // Takes the first client link marked primary. Later primary links are never
            // considered.
            if (!((DeliveryClientWithClient)candidate).getLink().isPrimary()) {
               continue;
            }

            match = candidate;
            break;
         }

         match = null;
         break;
      }

      DeliveryClientWithClient client = (DeliveryClientWithClient)match;
      if (client == null) {
         // With no primary link the first client stands in. An empty client list leaves null, and
         // null is then returned.
         client = CollectionsKt.firstOrNull($this$primaryClient.getClients());
      }

      ClientWithPhones result;
      if (client != null) {
         result = client.getClient();
      } else {
         result = null;
      }

      return result;
   }

   public static final String getPrimaryClientName(DeliveryWithDetails $this$primaryClientName) {
      ClientWithPhones primaryClient = getPrimaryClient($this$primaryClientName);
      // The fallback "Client inconnu" is used only when there is no client at all. A client with
      // both names null yields "", not the fallback.
      if (primaryClient != null) {
         ClientEntity client = primaryClient.getClient();
         if (client != null) {
            String firstName = client.getFirstName();
            String lastNamePart = "";
            if (firstName == null) {
               firstName = "";
            }

            String lastName = client.getLastName();
            if (lastName != null) {
               lastNamePart = lastName;
            }

            return StringsKt.trim(firstName + " " + lastNamePart).toString();
         }
      }

      return "Client inconnu";
   }

   public static final String getDefaultPhone(ClientWithPhones $this$defaultPhone) {
      Iterator<ClientPhoneEntity> iterator = $this$defaultPhone.getPhones().iterator();
      Object match;

      while(true) {
         if (iterator.hasNext()) {
            Object candidate = iterator.next();
            // Same choice as for clients: the first default phone, else the first phone, else null
            // when the list is empty.
            if (!((ClientPhoneEntity)candidate).isDefault()) {
               continue;
            }

            match = candidate;
            break;
         }

         match = null;
         break;
      }

      ClientPhoneEntity phone = (ClientPhoneEntity)match;
      if (phone == null) {
         phone = CollectionsKt.firstOrNull($this$defaultPhone.getPhones());
      }

      String result;
      if (phone != null) {
         result = phone.getPhone();
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Null when the delivery has no client or the chosen client has no phones.
    */
   public static final String getPrimaryPhone(DeliveryWithDetails $this$primaryPhone) {
      ClientWithPhones primaryClient = getPrimaryClient($this$primaryPhone);
      String phone;
      if (primaryClient != null) {
         phone = getDefaultPhone(primaryClient);
      } else {
         phone = null;
      }

      return phone;
   }

   private static final Comparable tourSortKey$lambda$2(boolean $isRouted, DeliveryWithDetails it) {
      Comparable key;
      // When routed, the key is the route order. Otherwise it is the sequence number, so one list
      // never mixes both keys.
      if ($isRouted) {
         key = it.getDelivery().getRouteOrder();
      } else {
         key = it.getDelivery().getSequenceNumber();
      }

      return key;
   }

   private static final Comparable deferredSortKey(DeliveryWithDetails dwd) {
      // Deferred deliveries get key 1 and others 0, so in ascending order deferred ones sort after
      // the rest.
      return DeliveryKt.isDeferred(dwd.getDelivery()) ? 1 : 0;
   }

   private static final Comparable sequenceSortKey(DeliveryWithDetails dwd) {
      return dwd.getDelivery().getSequenceNumber();
   }

   /**
    * Thin public entry points wrapping the private key functions, each returning a value usable as
    * a sort key.
    */
   public static Comparable sequenceNumberKey$lambda$0(DeliveryWithDetails it) {
      return sequenceSortKey(it);
   }

   public static Comparable tourSortKey(boolean isRouted, DeliveryWithDetails it) {
      return tourSortKey$lambda$2(isRouted, it);
   }

   public static Comparable deferredKey$lambda$1(DeliveryWithDetails it) {
      return deferredSortKey(it);
   }

   public static final List<DeliveryWithDetails> sortedByTour(List<DeliveryWithDetails> $this$sortedByTour) {
      boolean isRouted;
      // One delivery with a positive route order is enough to switch the whole list to route-order
      // keys. Route orders of [0, 3, 0] therefore count as routed, and the two zeros sort before
      // the 3.
      if (!$this$sortedByTour.isEmpty()) {
         label47: {
            for(DeliveryWithDetails delivery : $this$sortedByTour) {
               if (delivery.getDelivery().getRouteOrder() > 0) {
                  isRouted = true;
                  break label47;
               }
            }

            isRouted = false;
         }
      } else {
         isRouted = false;
      }

      // The result is copied into a final local so the lambda below can capture it.
      final boolean routed = isRouted;
      // Deferred deliveries last, then by route order when any delivery is routed (else sequence number), then by sequence number.
      Function1[] selectors = {new JsonConfig(15), item -> tourSortKey(routed, (DeliveryWithDetails) item), new JsonConfig(16)};
      // Sorting returns a new list and leaves the input unchanged. An empty input yields an empty
      // result.
      return CollectionsKt.sortedWith($this$sortedByTour, new FunctionComparator(0, selectors));
   }
}
