/*
 * Holds a resolved address, city and postal code, each optional.
 */
package app.model.offer

data class GooglePlaceAddress(
    val address: String? = null,
    val cityName: String? = null,
    val postalCode: String? = null
)
