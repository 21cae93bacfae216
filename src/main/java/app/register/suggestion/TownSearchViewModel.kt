/*
 * Drives a town autocomplete field. fetchSuggestions searches towns through registerApiClient and
 * pushes the results into suggestionsBehaviorRelay. onItemSelected records the chosen town in
 * selectedTown. validate marks the field valid only while the text still equals that town's label.
 */
package app.register.suggestion

import app.ui.autocomplete.AutoCompleteViewModel
import com.jaldavex.register.RegisterApiClient
import com.jaldavex.register.domain.TownJson
import com.jaldavex.sdk.extension.addTo
import com.jaldavex.sdk.extension.isNullOrFalse
import com.jaldavex.sdk.extension.isTrue
import com.jaldavex.sdk.widget.FieldState
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import app.ui2.ResourceProvider

class TownSearchViewModel @Inject protected constructor(
    private val registerApiClient: RegisterApiClient,
    resourceProvider: ResourceProvider
) : AutoCompleteViewModel<TownJson>(resourceProvider) {

    private var selectedTown: TownJson? = null
    private val disposables = CompositeDisposable()

    fun getSelectedTown() = selectedTown

    override fun fetchSuggestions(text: String) {
        // The search is skipped when a town is selected and its label equals the text.
        // isNullOrFalse is true when nothing is selected or the label differs. Clearing first
        // disposes any search still pending, so only the newest search can publish its results.
        if (selectedTown?.matchesLabel(text).isNullOrFalse()) {
            disposables.clear()
            // onErrorReturn turns a failed request into an empty suggestion list instead of an
            // error.
            registerApiClient.searchTowns(text)
                .onErrorReturn { emptyListOnError(it) }
                .subscribe { towns -> suggestionsBehaviorRelay.accept(towns) }
                .addTo(disposables)
        }
    }

    override fun validate(text: String) {
        // When no town is selected, the field is invalid whatever the text.
        if (selectedTown?.matchesLabel(text).isTrue()) {
            suggestionsBehaviorRelay.accept(emptyList())
            textFieldStateBehaviorRelay.accept(FieldState(isValid = true))
        } else {
            textFieldStateBehaviorRelay.accept(FieldState(isValid = false))
        }
    }

    override fun onItemSelected(suggestion: TownJson) {
        super.onItemSelected(suggestion)
        val text: String
        // A suggestion without a postal code is rejected: the selection is dropped and the text
        // emptied. Otherwise selectedTown is set before onTextChanged receives the label.
        if (suggestion.postalCode.isNullOrEmpty()) {
            text = ""
            selectedTown = null
        } else {
            selectedTown = suggestion
            text = suggestion.label
        }
        onTextChanged(text)
    }

    /**
     * Disposes any pending search before the base class detaches.
     */
    override fun onDetach() {
        disposables.clear()
        super.onDetach()
    }

    private fun emptyListOnError(error: Throwable): List<TownJson> {
        return emptyList()
    }

    /**
     * Builds instances from its own injected dependencies, because the view model's constructor is
     * protected.
     */
    class Factory @Inject constructor(
        private val registerApiClient: RegisterApiClient,
        private val resourceProvider: ResourceProvider
    ) {
        fun create(): TownSearchViewModel = TownSearchViewModel(registerApiClient, resourceProvider)
    }

}
