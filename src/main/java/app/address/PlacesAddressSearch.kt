/*
 * Bridges the Places SDK's task-based calls into RxJava Singles for address entry.
 * fetchPredictions and fetchAddress share one client held in a lateinit field. fetchAddress
 * converts the fetched Place through toGooglePlaceAddress.
 */
package app.address

import android.content.Context
import android.content.pm.PackageManager
import app.model.offer.GooglePlaceAddress
import app.model.offer.GooglePlaceAddressPrediction
import app.model.offer.toGooglePlaceAddressPrediction
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import io.reactivex.Single
import javax.inject.Inject
import rx.tasks.toSingle

/**
 * The address autocomplete over the Places client: predictions for a typed text, then the street,
 * city and postal code of the picked place. [initialize] must run before the fetches.
 */
class PlacesAddressSearch @Inject constructor() {
    /**
     * Set by initialize; reading it earlier throws UninitializedPropertyAccessException, and a
     * second initialize replaces it with a new client.
     */
    private lateinit var placesClient: PlacesClient

    fun initialize(context: Context) {
        // Places setup is global to the process, so later calls skip it and keep the first key,
        // while a new client is still created each time.
        if (!Places.isInitialized()) {
            Places.initializeWithNewPlacesApiEnabled(context.applicationContext, context.placesApiKey())
        }
        placesClient = Places.createClient(context)
    }

    /**
     * Only the query text goes into the request; predictions are mapped in order, so an empty
     * response gives an empty list.
     */
    fun fetchPredictions(text: String): Single<List<GooglePlaceAddressPrediction>> =
        placesClient.findAutocompletePredictions(FindAutocompletePredictionsRequest.newInstance(text))
            .toSingle()
            .map { response -> response.autocompletePredictions.map { it.toGooglePlaceAddressPrediction() } }

    /**
     * Asks only for ADDRESS_COMPONENTS, the one field toGooglePlaceAddress reads.
     */
    fun fetchAddress(placeId: String): Single<GooglePlaceAddress> =
        placesClient.fetchPlace(FetchPlaceRequest.newInstance(placeId, listOf(Place.Field.ADDRESS_COMPONENTS)))
            .toSingle()
            .map { it.place.toGooglePlaceAddress() }

    /**
     * Reads the key from manifest meta-data; a missing bundle or entry becomes an empty string
     * through orEmpty instead of null.
     */
    private fun Context.placesApiKey(): String =
        packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            .metaData?.getString(API_KEY_META_DATA).orEmpty()

    private companion object {
        const val API_KEY_META_DATA = "com.google.android.geo.API_KEY"
    }
}

/** The street is the route followed by the street number; a part the place lacks stays null. */
internal fun Place.toGooglePlaceAddress(): GooglePlaceAddress {
    val components = addressComponents?.asList().orEmpty()
    // A component matches when its types contain the requested type's value; the first match wins.
    fun part(type: AddressComponentType): String? = components.firstOrNull { type.value in it.types }?.name
    val street = listOfNotNull(part(AddressComponentType.ROUTE), part(AddressComponentType.STREET_NUMBER))
    return GooglePlaceAddress(
        address = street.joinToString(" ").ifEmpty { null },
        cityName = part(AddressComponentType.LOCALITY),
        postalCode = part(AddressComponentType.POSTAL_CODE)
    )
}
