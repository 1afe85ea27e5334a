/*
 * Gives a pharmacy's map point only when both latitude and longitude are stored, otherwise null.
 */
package ca.ralvebex.driver.data.model;

public final class PharmacyKt {
   public static final GeoPoint getCoordinate(PharmacyEntity $this$coordinate) {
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
