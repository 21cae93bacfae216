/*
 * Converts a Places autocomplete prediction into GooglePlaceAddressPrediction, keeping the place
 * id and primary and secondary texts as unstyled strings.
 */
package app.model.offer

import com.google.android.libraries.places.api.model.AutocompletePrediction

internal fun AutocompletePrediction.toGooglePlaceAddressPrediction(): GooglePlaceAddressPrediction =
    GooglePlaceAddressPrediction(
        placeId = this.placeId,
        primaryText = this.getPrimaryText(null).toString(),
        secondaryText = this.getSecondaryText(null).toString()
    )
