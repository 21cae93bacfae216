/*
 * Drives a withdrawal confirmation screen. The companion builds the argument map, which comes back
 * through the SavedStateHandle, and the view model turns those values into one WithdrawalViewState
 * when it is constructed. After that the state never changes: dismiss emits a one-off Dismiss
 * effect, and confirm only asks the AutomaticWithdrawalManager to clear its display state.
 */
package com.jaldavex.payment.ui

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.payment.AutomaticWithdrawalManager
import com.jaldavex.sdk.extension.toAutoDecimalString
import app.ui2.StyledTextFactory
import app.injection.factory.ViewModelAssistedFactory

class WithdrawalConfirmationViewModel(
    appContext: Context,
    private val automaticWithdrawalManager: @JvmSuppressWildcards AutomaticWithdrawalManager,
    private val spannableStringFactory: @JvmSuppressWildcards StyledTextFactory,
    private val savedStateHandle: @JvmSuppressWildcards SavedStateHandle
) :
    FragmentBaseViewModel<WithdrawalViewState, WithdrawalEvent>(
        appContext,
        WithdrawalViewState()
    ) {

    /**
     * The `!!` reads throw if title, amountText, amount or buttonText are missing, so the
     * arguments should come from createArguments; only message may be absent. These properties
     * must stay above the init block, because Kotlin runs initializers and init blocks in source
     * order.
     */
    private val title: String = savedStateHandle.get<String>("title")!!
    private val amountText: String = savedStateHandle.get<String>("amountText")!!
    private val amount: Double = savedStateHandle.get<Double>("amount")!!
    private val message: String? = savedStateHandle.get<String>("message")
    private val buttonText: String = savedStateHandle.get<String>("buttonText")!!

    // region ******************** constructor *********************************

    init {
        // A blank message is still styled but stays hidden because messageVisible is false. A null
        // message leaves both the text and the flag empty.
        // Built outside updateState: inside it, these names would read the old state's fields.
        val initialState = WithdrawalViewState(
                title = title,
                amountText = amountText,
                amount = amount.toAutoDecimalString(),
                message = message?.let { spannableStringFactory.styled(it).imageFromContextDefault(appContext) },
                messageVisible = !message.isNullOrBlank(),
                buttonText = buttonText
            )
        // Replaces the empty default state that was passed to the base constructor.
        updateState { initialState }
    }

    // endregion

    fun dismiss() {
        sendEffect(WithdrawalEvent.Dismiss)
    }

    fun confirm() {
        // Unlike dismiss, this sends no effect.
        automaticWithdrawalManager.clearDisplayState()
    }

    interface Factory : ViewModelAssistedFactory<WithdrawalConfirmationViewModel>

    companion object {

        fun createArguments(
            title: String,
            amountText: String,
            amount: Double,
            message: String?,
            buttonText: String
        ): Map<String, Any?> {
            // Keys must match the strings read above. A null message stays in the map, and the
            // view model treats it as having no message.
            return mapOf(
                "title" to title,
                "amountText" to amountText,
                "amount" to amount,
                "message" to message,
                "buttonText" to buttonText,
            )
        }
    }
}
