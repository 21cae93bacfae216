/*
 * Turns edit-text changes into validation and debounced suggestion requests, and holds the latest
 * suggestion list for the view. Subclasses implement fetchSuggestions and publish results into
 * suggestionsBehaviorRelay, which the view observes without consecutive duplicates.
 */
package app.ui.autocomplete

import app.textfield.TextFieldViewModel
import app.ui2.ResourceProvider
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

abstract class AutoCompleteViewModel<T>(resourceProvider: ResourceProvider) :
        TextFieldViewModel(resourceProvider) {
    protected val suggestionsBehaviorRelay = BehaviorRelay.create<List<T>>()
    open val isAutocompleteEnabled: Boolean = true
    var minLength: Int = 0

    val suggestionsRelay: Observable<List<T>> = suggestionsBehaviorRelay.distinctUntilChanged()

    /**
     * With minLength 3, "ab" is ignored and "abc" fetches; with 0, even empty text fetches.
     */
    private fun computeAutocomplete(text: String) {
        if (isAutocompleteEnabled && text.length >= minLength) {
            fetchSuggestions(text)
        }
    }

    protected abstract fun fetchSuggestions(text: String)

    /**
     * Validation runs on a computation thread before the skip, so a skipped first value is still
     * validated. Only text that is followed by 500 ms without a new change reaches
     * computeAutocomplete.
     */
    fun bindTextChanges(textChangesObservable: Observable<CharSequence>, skipInitialValue: Boolean): Disposable {
        return textChangesObservable
            .observeOn(Schedulers.computation())
            .map {
                val textValue = it.toString()
                validate(textValue)
                textValue
            }
            .skip(if (skipInitialValue) 1L else 0L)
            .debounce(AUTOCOMPLETE_INTERVAL_DURATION, TimeUnit.MILLISECONDS)
            .subscribe { computeAutocomplete(it) }
    }

    open fun onItemSelected(item: T) {
        suggestionsBehaviorRelay.accept(emptyList())
    }

    open fun onDetach() {}

    companion object {
        private const val AUTOCOMPLETE_INTERVAL_DURATION = 500L
    }
}
