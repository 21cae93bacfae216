/*
 * Holds the validation state of one registration field. observeTextChanges marks the state invalid
 * at once and then debounces. validateField then checks emptiness, length bounds and the optional
 * regex locally before starting the subclass's API check, whose result becomes the state. The
 * state is kept in a behavior relay exposed as distinct values through fieldState, while emitText
 * pushes text for the view to display.
 */
package register

import app.ui2.ResourceProvider
import com.jaldavex.register.R
import com.jaldavex.sdk.extension.addTo
import com.jaldavex.sdk.extension.isFalse
import com.jaldavex.sdk.extension.isTrue
import com.jaldavex.sdk.widget.FieldState
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

abstract class RegisterApiCheckFieldViewModel(
    private val resourceProvider: ResourceProvider
) {
    /**
     * This relay is public, so any caller can push a state past validation.
     */
    val registerApiCheckFieldStateBehaviorRelay: BehaviorRelay<FieldState> = BehaviorRelay.create()
    private val disposables = CompositeDisposable()
    private val textRelay: BehaviorRelay<String> = BehaviorRelay.create()
    protected open val validator: Regex? = null
    /**
     * Starts false, so empty text is reported as not valid until setRequired(true) or isOptional
     * is set.
     */
    private var required = false
    var fieldText: String? = null
    protected open val minLength: Int? = null
    protected open val minLengthError: String? = null
    protected open val maxLength: Int? = null
    protected open val maxLengthError: String? = null
    val fieldState: Observable<FieldState> = registerApiCheckFieldStateBehaviorRelay.distinctUntilChanged()

    val registerTextSetRelay: Observable<String> = textRelay

    fun observeTextChanges(textFieldChangeObservable: Observable<String>): Observable<String> {
        return textFieldChangeObservable
            .doOnNext {
                // copy keeps the other fields, such as an error message, while only isValid is
                // cleared; with no state yet, a fresh invalid FieldState is built.
                registerApiCheckFieldStateBehaviorRelay.accept(
                    registerApiCheckFieldStateBehaviorRelay.value?.copy(isValid = false)
                        ?: FieldState(isValid = false)
                )
            }
            .debounce(DEBOUNCE_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS)
    }

    fun clear() {
        disposables.clear()
    }

    fun setRequired(required: Boolean) {
        this.required = required
    }

    /** An optional field lets the empty text pass. */
    var isOptional: Boolean
        get() = required
        set(value) = setRequired(value)

    abstract val apiCheckSingle: Single<FieldState>
    fun emitText(text: String) {
        textRelay.accept(text)
    }

    fun validateField(text: String) {
        // Drops an API check started for earlier text so that it cannot overwrite the state for
        // this text.
        disposables.clear()
        when {
            // With the flag set, empty text is reported valid; without it, empty text is reported
            // invalid with no error shown.
            text.isEmpty() && required -> {
                fieldText = null
                registerApiCheckFieldStateBehaviorRelay.accept(FieldState(true))
                return
            }
            text.isEmpty() -> {
                fieldText = null
                registerApiCheckFieldStateBehaviorRelay.accept(FieldState(false))
                return
            }
            else -> {
            }
        }
        // For example, with minLength 3, "ab" fails here and shows minLengthError.
        if (minLength?.let { text.length < it }.isTrue()) {
            fieldText = null
            registerApiCheckFieldStateBehaviorRelay.accept(FieldState(false, displayError = true, errorMessage = minLengthError))
            return
        }
        if (maxLength?.let { text.length > it }.isTrue()) {
            fieldText = null
            registerApiCheckFieldStateBehaviorRelay.accept(FieldState(false, displayError = true, errorMessage = maxLengthError))
            return
        }
        // Regex.matches requires the whole text to match the validator, not just a substring.
        if (validator?.matches(text).isFalse()) {
            fieldText = null
            registerApiCheckFieldStateBehaviorRelay.accept(FieldState(false, displayError = true,
                errorMessage = resourceProvider.getString(R.string.register_field_invalid_format)))
            return
        }
        fieldText = text
        // An interim state is published while the API check is pending.
        registerApiCheckFieldStateBehaviorRelay.accept(FieldState(false, true))
        disposables.clear()
        // The API result replaces the interim state, and its disposable is kept so that the next
        // validation or clear can cancel it.
        apiCheckSingle.subscribe { fieldState: FieldState -> registerApiCheckFieldStateBehaviorRelay.accept(fieldState) }.addTo(disposables)
    }

    companion object {
        /**
         * Debounce window applied to typed text before validation.
         */
        private const val DEBOUNCE_DELAY_MILLISECONDS = 300L
    }
}
