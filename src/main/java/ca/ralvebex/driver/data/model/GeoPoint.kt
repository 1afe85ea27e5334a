package ca.ralvebex.driver.data.model

/**
 * A latitude/longitude coordinate.
 */
data class GeoPoint(val latitude: Double, val longitude: Double)
