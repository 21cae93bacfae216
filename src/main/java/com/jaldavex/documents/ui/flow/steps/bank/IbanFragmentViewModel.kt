/*
 * Backs the IBAN entry screen. It passes the IbanCountry list from getBankAccounts to the injected
 * IbanFieldPresenter, copies the presenter's field state into its own FieldState with a localized
 * error, and turns user actions into one-shot RibState effects. The account list is subscribed
 * once at creation and released on destroy. The field-state stream is subscribed again on every
 * resume and dropped on pause. Submitting hands saving to the presenter and maps the SyncResult to
 * IdleState or an error popup, with analytics for each outcome.
 */
package com.jaldavex.documents.ui.flow.steps.bank

import android.content.Context
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.sdk.widget.FieldState
import config.AppRegulation
import config.Environment2
import com.jaldavex.architecture.extensions.exhaustive
import account.iban.IbanHelper
import analytics.di.IbanRepository
import iban2.IbanFieldPresenter
import app.injection.factory.ViewModelSupplier
import io.reactivex.android.schedulers.AndroidSchedulers
import app.iban.SyncResult as AccountRegulationResponseStatus
import com.jaldavex.documents.ui.flow.steps.bank.RibState as IbanViewEffect
import res.R
import tracking.documents.DocumentUploadTracker

class IbanFragmentViewModel(
    appContext: Context,
    appEnvironment: Environment2,
    private val appRegulation: AppRegulation,
    private val documentsAnalyticsManager: DocumentUploadTracker,
    private val ibanManager: IbanRepository,
) : FragmentBaseViewModel<FieldState, IbanViewEffect>(appContext, FieldState(false)) {

    /**
     * Must be assigned before onCreate runs, because onCreate and onResume both read it; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var ibanFieldViewModel: IbanFieldPresenter
    val notProduction = !appEnvironment.isProduction

    override fun onCreate() {
        ibanManager.getBankAccounts()
            .subscribe(::forwardCountries)
            .addToDestroyDisposables()
    }

    override fun onResume() {
        // Sent on every resume, before the field-state subscription is built again.
        sendEffect(IbanViewEffect.CompletedState)

        // Observed on the main thread because applyStateUpdate changes view state; the
        // subscription only lasts until the next pause.
        ibanFieldViewModel.fieldStateObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::applyStateUpdate)
            .addToPauseDisposables()

        documentsAnalyticsManager.trackOpenScreen("MyAccount/Iban")
    }

    private fun forwardCountries(countries: List<app.iban.IbanCountry>) {
        ibanFieldViewModel.countriesConsumer.accept(countries)
    }

    private fun applyStateUpdate(state: FieldState) {
        updateState {
            // Any non-null error from the presenter is replaced by the one localized format-error
            // string, whatever its text; a null error stays null and clears the message.
            state.copy(errorMessage = state.errorMessage?.let { getString(R.string.documents_rib_ibanentry_formaterror) })
        }
    }

    fun submitAccount() {
        ibanFieldViewModel.saveRegulation()
            .subscribe(::onValidateResult, ::onValidateError)
            .addDisposable()
    }

    private fun onValidateResult(status: AccountRegulationResponseStatus?) {
        // Recorded for every status, including ERROR_NOT_ALLOWED and null, before the when is
        // evaluated.
        documentsAnalyticsManager.trackIbanSuccess()
        when (status) {
            AccountRegulationResponseStatus.SUCCESS -> sendEffect(IbanViewEffect.IdleState)
            AccountRegulationResponseStatus.SUCCESS_AFTER_FORCE_SYNC -> sendEffect(IbanViewEffect.IdleState)
            // These statuses are not expected here
            AccountRegulationResponseStatus.ERROR_NOT_ALLOWED -> Unit
            null -> Unit
        }.exhaustive
    }

    private fun onValidateError(error: Throwable) {
        documentsAnalyticsManager.trackIbanError()
        sendEffect(
            IbanViewEffect.DisplayErrorPopup(
                getString(R.string.error_title),
                getString(R.string.error_occured),
                getString(R.string.ok),
            )
        )
    }

    fun openRegulatedLink() {
        sendEffect(
            IbanViewEffect.FillFakeBankAccount(
                IbanHelper.getSampleIban(appRegulation)
            )
        )
    }

    fun onContinue() {
        sendEffect(IbanViewEffect.DismissedState)
    }

    fun updateIban(currentValue: String) {
        ibanFieldViewModel.setIban(currentValue)
    }

    interface Factory : ViewModelSupplier<IbanFragmentViewModel>
}
