/*
 * Checks a typed district against a list of districts pushed in from outside, instead of fetching
 * suggestions itself. The list arrives through suggestionsConsumer and is replaced whole each
 * time. validate then publishes either an empty list or a locally filtered list on the suggestions
 * relay, and publishes a FieldState that is valid exactly when a district is held in
 * selectedSuggestion. onItemSelected stores the chosen district and emits its label for the view
 * to show.
 */
package com.jaldavex.register.widget.districtfield

import app.ui.autocomplete.AutoCompleteViewModel
import app.ui2.ResourceProvider
import com.jaldavex.register.domain.DistrictJson
import com.jaldavex.sdk.extension.isTrue
import com.jaldavex.sdk.widget.FieldState
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class DistrictFieldViewModel(
    resourceProvider: ResourceProvider
) : AutoCompleteViewModel<DistrictJson>(resourceProvider) {


    class ViewModelFactory(
        private val resourceProvider: ResourceProvider
    ) {
        fun create(): DistrictFieldViewModel {
            return DistrictFieldViewModel(resourceProvider)
        }
    }

    /**
     * validate reads whatever list suggestionsConsumer last stored here; until that consumer runs,
     * the list is empty and no text can match.
     */
    var suggestions: List<DistrictJson> = emptyList()
    var selectedSuggestion: DistrictJson? = null
    private val registerDistrictSuggestionsBehaviorRelay = BehaviorRelay.create<List<DistrictJson>>()
    private val suggestionSelectedRelay = BehaviorRelay.create<String>()
    /**
     * distinctUntilChanged drops a list equal to the previous one, so repeated emptyList results
     * from several validate calls reach subscribers only once.
     */
    val registerDistrictSuggestionsRelay = registerDistrictSuggestionsBehaviorRelay.distinctUntilChanged()
    val registerDistrictSuggestionSelectedRelay: Observable<String> = suggestionSelectedRelay
    val suggestionsConsumer = Consumer<List<DistrictJson>> { suggestions = it }

    override fun fetchSuggestions(text: String){
        // suggestions are pushed in through suggestionsConsumer
    }

    override fun onItemSelected(suggestion: DistrictJson) {
        selectedSuggestion = suggestion
        suggestionSelectedRelay.accept(suggestion.label)
    }

    override fun validate(text: String) {
        // A held selection whose label still matches the text short-circuits every other branch
        // and clears the shown suggestions.
        if (selectedSuggestion?.matchesLabel(text).isTrue()) {
            // the suggested value was selected, nothing to do.
            registerDistrictSuggestionsBehaviorRelay.accept(emptyList())
        } else if (text.length >= minLength) {
            // Typing text that matches a district's label counts as a selection even without a
            // click, so the field turns valid.
            val firstClickedSuggestion = suggestions.firstOrNull { it.matchesLabel(text) }

            if (firstClickedSuggestion != null) {
                selectedSuggestion = firstClickedSuggestion
                registerDistrictSuggestionsBehaviorRelay.accept(emptyList())
            } else {
                selectedSuggestion = null
                // Case-insensitive substring match on name, so typing "nor" keeps a district named
                // "North" in the list.
                val collection = suggestions.filter { it.name.contains(text, true) }
                // lookup locally
                registerDistrictSuggestionsBehaviorRelay.accept(collection)
            }
        } else {
            selectedSuggestion = null
            registerDistrictSuggestionsBehaviorRelay.accept(emptyList())
        }

        // Validity comes only from the branch taken above: any path that leaves selectedSuggestion
        // null reports the field invalid.
        textFieldStateBehaviorRelay.accept(FieldState(isValid = selectedSuggestion != null))
    }
}
