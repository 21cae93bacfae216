/*
 * Drives the IBAN registration step by connecting an IbanFieldPresenter, which the screen places
 * in ibanFieldViewModel, to this view model's state and one-shot effects. onCreate forwards the
 * presenter's field state as screen state. It also passes nationality results into the presenter,
 * or shows a retry popup when that stream reports Idle. subscribeToSyncResults asks the presenter
 * to save and turns the result into NavigateNext, the thank-you step or an error popup. The
 * presenter must be set before onCreate and before saving, because every use is a null-safe call
 * that does nothing when it is absent.
 */
package com.jaldavex.register.ui.iban

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import message.MessageType
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.register.RegisterStrings
import com.jaldavex.register.RegisterUseCase
import com.jaldavex.sdk.message.AppMessageData
import com.jaldavex.sdk.widget.FieldState
import config.AppRegulation
import config.Environment2
import app.model.offer.Outcome
import com.jaldavex.architecture.extensions.exhaustive
import account.iban.IbanHelper
import iban2.IbanFieldPresenter
import app.injection.factory.ViewModelAssistedFactory
import io.reactivex.Single
import message.TransientAppMessage
import analytics2.RegistrationAnalytics
import app.iban.SyncResult

class RegisterIbanViewModel(
    appContext: Context,
    private val registerAnalyticsManager: RegistrationAnalytics,
    private val appRegulation: AppRegulation,
    appEnvironment: Environment2,
    private val registerManager: RegisterUseCase,
    private val savedStateHandle: SavedStateHandle,
) : FragmentBaseViewModel<FieldState, RegisterIbanViewEffect>(appContext, FieldState(false), savedStateHandle) {

    /**
     * Set by the screen and cleared in onDestroy, so the view model holds no reference past its
     * own lifetime.
     */
    var ibanFieldViewModel: IbanFieldPresenter? = null

    /**
     * Read from saved state on every access; it is null when the key was never stored.
     */
    val regulationToken
        get() = savedStateHandle.get<String>("regulationToken")

    /**
     * True for every non-production environment; computed once at construction.
     */
    val isTestEnvironment = !appEnvironment.isProduction

    override fun onDestroy() {
        ibanFieldViewModel = null
        super.onDestroy()
    }

    override fun onCreate() {
        // Records the screen opening once for each onCreate, before any subscription is made.
        registerAnalyticsManager.trackOpenScreen("RegulationPage/Bank")

        // Subscribes only if the presenter is already set; the disposable is added to the base
        // class so it is released with the others.
        ibanFieldViewModel?.fieldStateObservable?.subscribe(::applyIbanFieldState)?.let { addDisposable(it) }

        addDisposable(
            registerManager.observeNationalities()
                .subscribe { result ->
                    when (result) {
                        // Loading leaves the screen unchanged; only Idle and Success lead to an
                        // action.
                        Outcome.Loading -> {
                            // Nothing to do
                        }
                        // Idle is shown as an error popup with cancel and retry buttons.
                        Outcome.Idle ->
                            sendEffect(
                                RegisterIbanViewEffect.DisplayPopup(
                                    TransientAppMessage(
                                        data = AppMessageData(
                                            title = getString(RegisterStrings.register_new_error_popup_title),
                                            message = getString(RegisterStrings.register_new_error_popup_body),
                                            negativeBtnText = getString(RegisterStrings.register_new_error_popup_cancel),
                                            positiveBtnText = getString(RegisterStrings.register_new_error_popup_retry),
                                        ),
                                        positiveCallback = { registerManager.observeNationalities() },
                                    )
                                )
                            )
                        is Outcome.Success ->
                            ibanFieldViewModel?.countriesConsumer?.accept(result.data)
                    }.exhaustive
                }
        )
    }

    /**
     * Replaces the whole screen state with the presenter's latest FieldState, so validity, loading
     * and error display all come from the presenter.
     */
    private fun applyIbanFieldState(ibanFieldState: FieldState) = updateState {
        ibanFieldState
    }

    /**
     * Fills the field with the sample IBAN that IbanHelper gives for the configured regulation.
     */
    fun applyRegulation() {
        ibanFieldViewModel?.setIban(IbanHelper.getSampleIban(appRegulation))
    }

    fun onBackClicked() {
        registerAnalyticsManager.trackIbanOcr()
        sendEffect(RegisterIbanViewEffect.NavigateBack)
    }

    /**
     * A null IBAN is ignored, so the field keeps its current value.
     */
    fun setIban(iban: String?) {
        iban?.let {
            ibanFieldViewModel?.setIban(it)
        }
    }

    /**
     * Each call subscribes to a new save Single from the presenter; with no presenter set, nothing
     * happens.
     */
    fun subscribeToSyncResults() {
        val saveRegulationObservable: Single<SyncResult>? = ibanFieldViewModel?.saveRegulation()
        saveRegulationObservable
            ?.subscribe(::handleSyncResult, ::handleSyncFailure)
            ?.let { addDisposable(it) }
    }

    private fun handleSyncResult(syncResult: SyncResult) {
        // Success is tracked for every result value, including ERROR_NOT_ALLOWED, before the
        // result is routed.
        registerAnalyticsManager.trackIbanSuccess()
        when (syncResult) {
            SyncResult.SUCCESS, SyncResult.SUCCESS_AFTER_FORCE_SYNC ->
                sendEffect(RegisterIbanViewEffect.NavigateNext)
            // Goes to the thank-you step only when a regulationToken is saved; with none, no
            // effect is sent and the user stays on this screen.
            SyncResult.ERROR_NOT_ALLOWED ->
                regulationToken?.let {
                    sendEffect(RegisterIbanViewEffect.NavigateToThankYouRegister(userToken = it))
                }
        }.exhaustive
    }

    /**
     * Any save error shows a popup with only a dismiss button, then the error is recorded in
     * analytics.
     */
    private fun handleSyncFailure(throwable: Throwable) {
        sendEffect(
            RegisterIbanViewEffect.DisplayPopup(
                TransientAppMessage(
                    data = AppMessageData(
                        title = getString(RegisterStrings.register_iban_save_error_title),
                        message = getString(RegisterStrings.register_iban_save_error_body),
                        buttonsWidthFormat = MessageType.ONLY_NEGATIVE,
                        negativeBtnText = getString(RegisterStrings.register_iban_save_error_dismiss),
                    )
                )
            )
        )
        registerAnalyticsManager.trackIbanError()
    }

    /**
     * Assisted factory type that builds this view model through the app's injection setup.
     */
    interface RegisterIbanViewModelFactory : ViewModelAssistedFactory<RegisterIbanViewModel>
}
