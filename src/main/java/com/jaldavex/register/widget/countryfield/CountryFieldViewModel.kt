/*
 * A country autocomplete model that filters a country list it is given, rather than querying
 * anything. `validate` both picks the selected country and chooses the suggestions, then marks the
 * field valid only when a country is selected. Picking a suggestion stores it and sets the text to
 * its label.
 */
package com.jaldavex.register.widget.countryfield

import app.ui.autocomplete.AutoCompleteViewModel
import com.jaldavex.register.domain.CountryJson
import com.jaldavex.sdk.extension.isTrue
import com.jaldavex.sdk.widget.FieldState
import io.reactivex.functions.Consumer
import javax.inject.Inject
import app.ui2.ResourceProvider

class CountryFieldViewModel(resourceProvider: ResourceProvider) :
    AutoCompleteViewModel<CountryJson>(resourceProvider) {

    var selectedCountry: CountryJson? = null
        private set
    var countries: List<CountryJson> = emptyList()

    /**
     * Replaces the whole list; `validate` uses whatever list is present when it runs.
     */
    val countriesConsumer: Consumer<List<CountryJson>> = Consumer { countries = it }

    override fun onItemSelected(suggestion: CountryJson) {
        super.onItemSelected(suggestion)
        selectedCountry = suggestion
        onTextChanged(suggestion.label)
    }

    override fun fetchSuggestions(text: String) {
        // Suggestions are filtered from the local country list in validate
    }

    override fun validate(text: String) {
        // `isTrue` treats null as false, so with no selection the text is always checked against
        // the list.
        if (selectedCountry?.matchesLabel(text).isTrue()) {
            suggestionsBehaviorRelay.accept(emptyList())
        } else {
            if (text.length >= minLength) {
                // An exact label match selects that country without showing suggestions.
                val country = countries.firstOrNull { it.matchesLabel(text) }
                if (country != null) {
                    selectedCountry = country
                    suggestionsBehaviorRelay.accept(emptyList())
                } else {
                    selectedCountry = null
                    val filtered =
                        countries.filter { it.name?.contains(text, true).isTrue() }
                    suggestionsBehaviorRelay.accept(filtered)
                }
            } else {
                selectedCountry = null
                suggestionsBehaviorRelay.accept(emptyList())
            }
        }
        // The field is valid only while a country is selected.
        textFieldStateBehaviorRelay.accept(FieldState(isValid = selectedCountry != null))
    }

    class Factory @Inject constructor(private val resourceProvider: ResourceProvider) {
        fun create(): CountryFieldViewModel = CountryFieldViewModel(resourceProvider)
    }
}
