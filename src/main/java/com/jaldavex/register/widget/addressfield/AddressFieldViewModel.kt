/*
 * A view model for address autocomplete that asks a places search for predictions as text changes
 * and, on a pick, fetches the full address. Results reach the view through the inherited
 * suggestions relay and through `suggestionSelected`. All requests are collected in one composite,
 * which `onDetach` clears.
 */
package com.jaldavex.register.widget.addressfield

import android.content.Context
import app.ui.autocomplete.AutoCompleteViewModel
import com.jaldavex.sdk.extension.addTo
import com.jakewharton.rxrelay2.BehaviorRelay
import app.meldalio.FeatureFlipRegistry
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import app.model.offer.GooglePlaceAddress
import app.model.offer.GooglePlaceAddressPrediction
import app.address.PlacesAddressSearch
import app.ui2.ResourceProvider

class AddressFieldViewModel(
    private val googlePlacesHelper: PlacesAddressSearch,
    featureFlipManager: FeatureFlipRegistry,
    resourceProvider: ResourceProvider
) : AutoCompleteViewModel<GooglePlaceAddressPrediction>(resourceProvider) {
    private val disposables = CompositeDisposable()
    /**
     * A BehaviorRelay replays the last selected address to any new subscriber.
     */
    private val suggestionSelectedBehaviorRelay: BehaviorRelay<GooglePlaceAddress> = BehaviorRelay.create()
    val suggestionSelected: Observable<GooglePlaceAddress> = suggestionSelectedBehaviorRelay

    /**
     * The flag is read once at construction, so `isAutocompleteEnabled` stays the same for this
     * model's lifetime.
     */
    private val featureFlipEnabled = featureFlipManager.googlePlacesFrontFeatureEnableFeature.isEnabled()

    fun initialize(context: Context) = googlePlacesHelper.initialize(context)

    override fun onItemSelected(suggestion: GooglePlaceAddressPrediction) {
        super.onItemSelected(suggestion)
        googlePlacesHelper
            .fetchAddress(suggestion.placeId)
            .subscribe { address, _ ->
                address?.let {
                    suggestionSelectedBehaviorRelay.accept(it)
                    // The address is emitted even when its text is null; only the field text
                    // update is skipped.
                    onTextChanged(it.address ?: return@subscribe)
                }
            }
            .addTo(disposables)
    }

    override fun fetchSuggestions(text: String) {
        googlePlacesHelper.fetchPredictions(text)
            .map {
                // When the top prediction already matches the current text, such as right after a
                // pick has set it, the list is emptied instead of shown again.
                if (it.isNotEmpty() && it.first().matchesLabel(currentText)) {
                    emptyList()
                } else {
                    it
                }
            }
            .subscribe { addresses, _ ->
                addresses?.let {
                    suggestionsBehaviorRelay.accept(it)
                }
            }
            .addTo(disposables)
    }

    override val isAutocompleteEnabled: Boolean get() = featureFlipEnabled
    override fun onDetach() {
        // `clear` disposes pending requests but keeps the composite usable for later ones.
        disposables.clear()
    }

    class Factory @Inject constructor(
        private val googlePlacesHelper: PlacesAddressSearch,
        private val featureFlipManager: FeatureFlipRegistry,
        private val resourceProvider: ResourceProvider
    ) {
        fun create(): AddressFieldViewModel =
            AddressFieldViewModel(googlePlacesHelper, featureFlipManager, resourceProvider)
    }
}
