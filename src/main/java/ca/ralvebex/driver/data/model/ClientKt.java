/*
 * Derived, display-ready values for clients and addresses: a trimmed full name, a phone string
 * reduced to dialable characters, a one-line address, and an optional map coordinate.
 */
package ca.ralvebex.driver.data.model;

import java.util.regex.Pattern;

import kotlin.text.StringsKt;
import unnamed.ListAccess;
import unnamed.ListFactory;
import unnamed.StringList;

public final class ClientKt {
   public static final String getFullName(ClientEntity $this$fullName) {
      String firstName = $this$fullName.getFirstName();
      String lastNamePart = "";
      if (firstName == null) {
         firstName = "";
      }

      String lastName = $this$fullName.getLastName();
      if (lastName != null) {
         lastNamePart = lastName;
      }

      // Null parts become empty, so only a last name gives no leading space, and both null gives
      // "".
      return StringsKt.trim(firstName + " " + lastNamePart).toString();
   }

   public static final String getCleanedPhone(ClientPhoneEntity $this$cleanedPhone) {
      String phone = $this$cleanedPhone.getPhone();
      // Removes every character that is neither a digit nor '+', so "+1 (514) 555-0199" becomes
      // "+15145550199". The pattern is compiled again on each call.
      Pattern pattern = Pattern.compile("[^+\\d]");
      return pattern.matcher(phone).replaceAll("");
   }

   public static final String getDisplayAddress(AddressEntity $this$displayAddress) {
      StringList parts = ListFactory.createListBuilder();
      String apartment = $this$displayAddress.getApartment();
      String apartmentPart;
      // The apartment comes first, prefixed with "Apt ", so apartment "4B" and address "12 Main
      // St" give "Apt 4B, 12 Main St".
      if (apartment != null && !StringsKt.isBlank(apartment)) {
         apartmentPart = apartment;
      } else {
         apartmentPart = null;
      }

      if (apartmentPart != null) {
         parts.add("Apt " + apartmentPart);
      }

      String address = $this$displayAddress.getAddress();
      boolean addressBlank;
      // Blank or null parts are skipped, so no separator is left dangling when only one part
      // exists.
      if (address != null && !StringsKt.isBlank(address)) {
         addressBlank = false;
      } else {
         addressBlank = true;
      }

      if (!addressBlank) {
         parts.add(address);
      }

      // The collected parts are joined with ", " as separator.
      return ListAccess.joinToString(ListFactory.build(parts), ", ", null, null, null, 62);
   }

   /**
    * Returns a point only when both latitude and longitude are present. If either is null the
    * result is null, never a partial point.
    */
   public static final GeoPoint getCoordinate(AddressEntity $this$coordinate) {
      Double latitude = $this$coordinate.getLatitude();
      if (latitude != null) {
         Double longitude = $this$coordinate.getLongitude();
         if (longitude != null) {
            return new GeoPoint(latitude, longitude);
         }
      }
      return null;
   }
}
