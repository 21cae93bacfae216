/*
 * Shows the user's saved bank details by combining the stored bank-account token with personal
 * information into a RibDetailsViewState that holds a display name and a dash-grouped IBAN.
 * Loading starts in onCreate and is disposed on destroy, and the screen-open event is tracked on
 * each resume. The warning flag depends on whether the regulation is Pt. It is set once at
 * construction and again in every built state. showRibHelp sends a styled three-paragraph help
 * popup as a RibEvent.
 */
package com.jaldavex.documents.ui.flow.steps.bank

import android.content.Context
import com.jaldavex.account.features.personalinformation.model.PersonalInformation
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.sdk.extension.firstWord as usualFirstname
import com.jaldavex.sdk.message.AppMessageData
import config.AppRegulation
import message.MessageType
import io.reactivex.Observable
import app.documents.BankAccountRepository
import personalinfo.PersonalInformationManager
import res.R
import app.ui2.StyledTextFactory
import app.identity.verification.BankAccountToken
import tracking.documents.DocumentUploadTracker

class RibDetailsFragmentViewModel(
    appContext: Context,
    private val paymentTokensManager: BankAccountRepository,
    private val analyticsManager: DocumentUploadTracker,
    private val appRegulation: AppRegulation,
    private val spannableStringFactory: StyledTextFactory,
    private val personalInformationManager: PersonalInformationManager
) : FragmentBaseViewModel<RibDetailsViewState, RibEvent>(
    appContext,
    RibDetailsViewState()
) {

    /**
     * Sets the warning before any data arrives; the loaded state later replaces the whole state,
     * so buildRibState must set it again.
     */
    init {
        updateState {
            copy(displayWarning = appRegulation.isPt())
        }
    }

    override fun onCreate() {
        super.onCreate()

        observeRibInformation()
    }

    override fun onResume() {
        super.onResume()

        analyticsManager.trackOpenScreen("MyAccount/Select/Rib")
    }

    private fun observeRibInformation() {
        // combineLatest waits until both sources have emitted before calling buildRibState; an
        // error from either source ends the stream in onRibStateError.
        Observable.combineLatest(
            paymentTokensManager.getBankAccountToken().toObservable(),
            personalInformationManager.fetchPersonalInformation().toObservable(),
            { bankAccountToken, personalInformation ->
                buildRibState(bankAccountToken, personalInformation)
            })
            .subscribe(::onRibStateLoaded, ::onRibStateError)
            .addToDestroyDisposables()
    }

    fun showRibHelp() {
        // Three help paragraphs, each separated by a blank line.
        val ribHelp = buildString {
            append(getString(R.string.documents_rib_help_first))
            append("\n\n")
            append(getString(R.string.documents_rib_help_second))
            append("\n\n")
            append(getString(R.string.documents_rib_help_third))
        }
        sendEffect(
            RibEvent.DisplayHelpPopup(
                AppMessageData(
                    title = getString(R.string.documents_rib_help_title),
                    message = spannableStringFactory.styled(ribHelp)
                        .markerTypeface("b", getFont(R.font.bold_font))
                        .markerLast("b", getColor(R.color.color_brand_primary)),
                    positiveBtnText = getString(R.string.documents_rib_help_button),
                    buttonsWidthFormat = MessageType.ONLY_NEGATIVE
                )
            )
        )
    }

    private fun buildRibState(
        bankAccountToken: BankAccountToken,
        personalInformation: PersonalInformation
    ): RibDetailsViewState {
        // firstWord is applied only when firstName is non-null; a null first name becomes an empty
        // string, so the display name then starts with a space.
        val firstname = personalInformation.firstName?.usualFirstname().orEmpty()
        val lastname = personalInformation.lastName

        return RibDetailsViewState(
            displayInfos = true,
            name = "${firstname} $lastname",
            iban = bankAccountToken.iban.chunked(4).joinToString("-"),
            displayWarning = appRegulation.isPt()
        )
    }

    private fun onRibStateLoaded(viewState: RibDetailsViewState) {
        // Replaces the whole state with the built one instead of merging fields.
        updateState { viewState }
    }

    private fun onRibStateError(error: Throwable) {
        RibDetailsViewState()
    }
}
