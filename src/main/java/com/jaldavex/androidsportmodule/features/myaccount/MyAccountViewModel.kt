/*
 * Drives the account screen. It builds a view state, keeps it fed with session, balance, status
 * and notification data, and turns taps into navigation effects or popups. The constructor fixes
 * which menu items are visible, while init and onStart attach streams that copy counts, balances
 * and user details into the state. Each click handler either sends a MyAccountNavigationEvent or
 * publishes a TransientAppMessage through showPopup. The withdraw path is the longest:
 * onWithdrawClicked checks regulation, classifies the user, then runs a document, amount or bonus
 * check that may end in requestWithdrawalUrl, with a shared flag dropping repeat taps while a step
 * is pending.
 */
package com.jaldavex.androidsportmodule.features.myaccount

import android.content.Context
import accountstatus.AccountStatusManager
import app.analytics.setup.BettingSlipTracker
import message.TransientAppMessage
import balance2.BalanceManager
import balance.BalanceSummary
import app.bonus.BonusRepository
import com.jaldavex.androidsportmodule.features.myaccount.MyAccountNavigationEvent.FinishActivity
import com.jaldavex.androidsportmodule.features.myaccount.MyAccountNavigationEvent.GoBack
import com.jaldavex.androidsportmodule.features.myaccount.MyAccountNavigationEvent.GoToDocuments
import com.jaldavex.androidsportmodule.features.myaccount.MyAccountNavigationEvent.GoToResponsibleGaming
import com.jaldavex.androidsportmodule.features.myaccount.MyAccountNavigationEvent.GoToWithdraw
import com.jaldavex.androidsportmodule.features.myaccount.MyAccountNavigationEvent.ShareReferralLink
import com.jaldavex.androidusermodule.android.message.AppMessageHandler
import com.jaldavex.androidusermodule.domain.user.payment.WithdrawalUrlProvider
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.documents.manager.DocumentManager
import com.jaldavex.mission.manager.MissionManager
import com.jaldavex.sdk.extension.isNullOrTrue
import com.jaldavex.sdk.extension.isTrue
import com.jaldavex.user.UserSessionManager
import app.format.CurrencyFormatter.formatAmount as formatDefaultFixedDecimal
import documents.DocumentUploadOptions
import app.meldalio.FeatureFlipRegistry
import io.reactivex.Completable
import io.reactivex.Observable
import app.login.LoginManager
import notification.NotificationManager2
import app.notification.LoggedInNotification
import config.AppRegulation
import app.sport.ScoreboardState
import resources.R
import app.invite.cta.ShareInviteCtaProvider
import user.status.UserStatusRepository
import account.UserLoggedIn as LoggedInUserSession
import account.EmptyBase as UserSession
import account.canProceed
import com.jaldavex.architecture.extensions.exhaustive
import withdraw.WithdrawStatus

/**
 * Item visibility in the initial state is computed once, here, and no later updateState call
 * touches those flags. For example, refer-a-friend shows only if all three conditions hold at
 * construction, so a status loaded later by onStart does not change it.
 */
class MyAccountViewModel(
    private val appContext: Context,
    private var userManager: UserSessionManager,
    private val balanceManager: BalanceManager,
    private val userBalanceInfoViewModel: BalanceSummary,
    private val loginManager: LoginManager,
    private val documentManager: DocumentManager,
    private val regulationBehavior: ScoreboardState,
    private val documentsRegulationBehavior: DocumentUploadOptions,
    private val bonusManager: BonusRepository,
    private val userStatusManager: UserStatusRepository,
    private val notificationManager: NotificationManager2,
    private val paymentManager: WithdrawalUrlProvider,
    private val transientAppMessageHandler: AppMessageHandler,
    private val analyticsManager: BettingSlipTracker,
    missionManager: MissionManager,
    featureFlipManager: FeatureFlipRegistry,
    appRegulation: AppRegulation,
    private val accountStatusManager: AccountStatusManager,
    contentCenterCountRelay: Observable<Int>
) : FragmentBaseViewModel<MyAccountViewState, MyAccountNavigationEvent>(
    appContext,
    MyAccountViewState(
        isContentCenterItemVisible = !appRegulation.isContentCenterDisabled(),
        isLimitItemVisible = regulationBehavior.isExpanded(),
        isResponsibleGamingItemVisible = regulationBehavior.isPreMatch(),
        isAccountStatusItemVisible = regulationBehavior.isSettled(),
        isPersonalInformationItemVisible = regulationBehavior.isLive(),
        isReferAFriendVisible = (
                appRegulation.isRecruitPopupAllowed() &&
                        userStatusManager.getLoadedStatus()?.hasToSetLimits.isNullOrTrue() &&
                        featureFlipManager.filtersOnCompetitionPageEnabledFeature.isEnabled()),
        isPromoCodeItemVisible = featureFlipManager.welcomeBonusFirstBetLostFrontEnabledFeature.isEnabled(),
    )
) {

    // Set when a withdraw tap starts its checks. Every step that ends the flow without a
    // withdrawal request, or finishes that request, clears it. While it is true, further withdraw
    // taps are ignored.
    private var withdrawClickInProgress = false
    // Guards the responsible gaming tap the same way while the status reason request is pending.
    private var responsibleGamingClickInProgress = false

    init {
        // Any non-empty list of claimable missions closes the screen. Empty emissions are filtered
        // out and do nothing.
        missionManager.tooltipClaimableMissions
            .filter(List<*>::isNotEmpty)
            .subscribe {
                sendEffect(FinishActivity)
            }
            .let(::addDisposable)

        // Copies every count from the relay into the state, so the content center badge follows
        // the relay for the view model's lifetime.
        contentCenterCountRelay
            .subscribe { contentCenterCount ->
                updateState { copy(contentCenterCount = contentCenterCount) }
            }
            .let(::addDisposable)
    }

    override fun onStart() {
        analyticsManager.trackOpenScreen("MyAccount")
        // Fills the screen at once from the cached session. The refresh below may then overwrite
        // it with newer balance and status values.
        updateUserSession(userManager.currentSession)

        // mergeArray subscribes to both refreshes together and completes only after both complete.
        // toSingle then reads currentSession again so the second update sees the refreshed data. A
        // failure in either refresh is swallowed, and the state keeps the values from the first
        // update.
        Completable.mergeArray(
            balanceManager.refreshCompletable(),
            userStatusManager.refreshCompletable()
        )
            .toSingle { userManager.currentSession }
            .subscribe(::updateUserSession, { })
            .let(::addToPauseDisposables)

        // Only triggers loading. Results arrive through observeNotifications below, and errors
        // here are discarded.
        notificationManager.loadNotifications()
            .subscribe({ }, { })
            .let(::addToPauseDisposables)

        // Notifications of any other type are ignored, so the gift and message counts change only
        // for LoggedInNotification.
        notificationManager.observeNotifications()
            .subscribe { notification ->
                if (notification is LoggedInNotification) {
                    updateState {
                        copy(
                            bonusCount = notification.giftsCount,
                            newMessageCount = notification.messageCount
                        )
                    }
                }
            }.let(::addToPauseDisposables)
    }

    fun onBackClicked() {
        sendEffect(GoBack)
    }

    // Confirming the support popup logs the user out. Choosing later only dismisses it.
    fun onContactSupportClicked() {
        showPopup(
            title = getString(R.string.contact_support_title),
            message = getString(R.string.contact_support_message),
            positiveBtnText = getString(R.string.contact_support_cta),
            negativeBtnText = getString(R.string.contact_support_cta_later),
            onPositive = {
                loginManager.logout()
            }
        )
    }

    // Runs only for a LoggedInUserSession with a non-null username value. Otherwise nothing is
    // shared and no share is tracked. The link is the localized message, a newline, then a fixed
    // link ending in the username.
    fun onShareClicked() {

        (userManager.currentSession as? LoggedInUserSession)
            ?.user?.username
            ?.value?.let { username ->
                sendEffect(
                    ShareReferralLink(
                        link = getString(R.string.share_referral_message) + "\nhttps://go.onelink.me/ONELINK_TEMPLATE_ID/ONELINK_LINK_ID?af_sub5=" + username
                    )
                )
                analyticsManager.trackShare(ShareInviteCtaProvider.INSTANCE)
            }
    }

    // The flag stops a second tap from starting a parallel status request.
    fun onResponsibleGamingClicked() {
        if (responsibleGamingClickInProgress) {
            return
        }
        responsibleGamingClickInProgress = true
        // doOnEvent runs on both success and error before the subscriber callbacks, so the guard
        // is cleared whatever the outcome.
        accountStatusManager.getUserStatusReason()
            .doOnEvent { _, _ ->
                responsibleGamingClickInProgress = false
            }
            .subscribe(
                { userStatusReason ->
                    if (userStatusReason.statusReasonId() == SELF_EXCLUSION_REASON_ID) {
                        // A reason id equal to SELF_EXCLUSION_REASON_ID shows the self-excluded
                        // popup instead of opening responsible gaming. Any other id navigates.
                        showPopup(
                            title = getString(R.string.account_selfexcluded_title),
                            message = getString(R.string.account_selfexcluded),
                            positiveBtnText = getString(R.string.ok)
                        )
                    } else {
                        sendEffect(GoToResponsibleGaming)
                    }
                },
                { error ->
                    showGenericError()
                }
            )
            .let(::addDisposable)
    }

    // Shows the button loader until the URL request ends. Both reset hooks clear the loader and
    // withdrawClickInProgress. doOnEvent covers success and error, and doOnDispose covers a
    // subscription disposed before either, which would otherwise leave later taps ignored.
    private fun requestWithdrawalUrl() {
        updateState { copy(withdrawButtonIsLoading = true) }
        paymentManager.withdrawal()
            .doOnEvent { _, _ ->
                withdrawClickInProgress = false
                updateState { copy(withdrawButtonIsLoading = false) }
            }
            .doOnDispose {
                withdrawClickInProgress = false
                updateState { copy(withdrawButtonIsLoading = false) }
            }
            .subscribe(
                { withdrawWebViewUrlResponse ->
                    sendEffect(
                        GoToWithdraw(
                            withdrawWebViewUrlResponse.url,
                            withdrawWebViewUrlResponse.isLegacy
                        )
                    )
                },
                { error ->
                    showGenericError()
                }
            )
            .let(::addToPauseDisposables)
    }

    fun onWithdrawClicked() {
        if (withdrawClickInProgress) {
            return
        }
        withdrawClickInProgress = true
        // When regulationBehavior.isEnabled() is false, all status, document and bonus checks are
        // skipped and the URL is requested directly.
        if (regulationBehavior.isEnabled()) {
            // Using the when as an expression with exhaustive lets the compiler check that its
            // branches cover WithdrawStatus.
            when (checkUserStatusBeforeWithdraw()) {
                WithdrawStatus.USER_ACCOUNT_NOT_ACTIVATED -> {
                    checkDocumentsBeforeWithdraw()
                }
                WithdrawStatus.INVALID_WITHDRAW_AMOUNT -> {
                    showInvalidWithdrawAmountPopup()
                }
                WithdrawStatus.ACCESS_WITHDRAW -> {
                    checkBonusesBeforeWithdraw()
                }
            }.exhaustive
        } else {
            requestWithdrawalUrl()
        }
    }

    // Every branch ends in a popup whose positive action sends GoToDocuments. When documents are
    // required, the documentManager result only chooses the message: a code-needed message when it
    // emits true, a documents-needed message otherwise.
    private fun checkDocumentsBeforeWithdraw() {
        if (documentsRegulationBehavior.isRequired()) {
            updateState { copy(withdrawButtonIsLoading = true) }
            // doOnEvent clears the loader and the guard whether the lookup succeeds or fails.
            documentManager.observeAddressRequiredAndCodeSent()
                .doOnEvent { _, _ ->
                    withdrawClickInProgress = false
                    updateState { copy(withdrawButtonIsLoading = false) }
                }
                .subscribe(
                    { shouldEnterAddressValidationCode ->
                        if (shouldEnterAddressValidationCode) {
                            showPopup(
                                title = appContext.getString(R.string.information),
                                message = appContext.getString(R.string.withdraw_information_code_needed_body),
                                positiveBtnText = appContext.getString(R.string.withdraw_information_documents_needed_cta),
                                negativeBtnText = appContext.getString(R.string.withdraw_information_documents_needed_cta_later),
                                onPositive = {
                                    sendEffect(GoToDocuments)
                                }
                            )
                        } else {
                            showPopup(
                                title = appContext.getString(R.string.information),
                                message = appContext.getString(R.string.withdraw_information_documents_needed_body),
                                positiveBtnText = appContext.getString(R.string.withdraw_information_documents_needed_cta),
                                negativeBtnText = appContext.getString(R.string.withdraw_information_documents_needed_cta_later),
                                onPositive = {
                                    sendEffect(GoToDocuments)
                                }
                            )
                        }
                    }, { error ->
                        showGenericError()
                    }
                )
                .let(::addToPauseDisposables)
        } else {
            // There is no request on this branch, so the guard is cleared at once before showing
            // the popup.
            withdrawClickInProgress = false
            showPopup(
                title = appContext.getString(R.string.information),
                message = appContext.getString(R.string.withdraw_information_documents_needed_body),
                positiveBtnText = appContext.getString(R.string.withdraw_information_documents_needed_cta),
                negativeBtnText = appContext.getString(R.string.withdraw_information_documents_needed_cta_later),
                onPositive = {
                    sendEffect(GoToDocuments)
                }
            )
        }
    }

    // Reads the cached status without refreshing it. Only when isTrue() holds for isFirstDeposit
    // is the withdrawable amount checked. Any other result gives USER_ACCOUNT_NOT_ACTIVATED. For
    // example, a withdrawable of 0.0 gives INVALID_WITHDRAW_AMOUNT and 12.5 gives ACCESS_WITHDRAW.
    private fun checkUserStatusBeforeWithdraw(): WithdrawStatus {
        val userSession = userStatusManager.getLoadedStatus()
        return if (userSession?.isFirstDeposit.isTrue()) {
            if (balanceManager.getWithdrawable() <= 0.0) WithdrawStatus.INVALID_WITHDRAW_AMOUNT
            else WithdrawStatus.ACCESS_WITHDRAW
        } else {
            WithdrawStatus.USER_ACCOUNT_NOT_ACTIVATED
        }
    }

    // The guard stays set through the bonus lookup. Without bonuses the flow goes straight on to
    // requestWithdrawalUrl, which then owns the loader and clears the guard.
    private fun checkBonusesBeforeWithdraw() {
        updateState { copy(withdrawButtonIsLoading = true) }
        bonusManager.hasPotentialForfeitedBonuses().
        subscribe(
            { hasBonuses ->
                if (hasBonuses) {
                    // With bonuses at stake, the flow pauses on a warning popup, so the guard and
                    // loader are cleared first and cancelling leaves the button usable.
                    withdrawClickInProgress = false
                    updateState {
                        copy(
                            withdrawButtonIsLoading = false
                        )
                    }
                    // Continuing sets the guard again before requesting the URL, because the popup
                    // action runs outside the original tap.
                    showPopup(title = appContext.getString(R.string.withdraw_bonusalert_popup_title),
                        message = appContext.getString(R.string.withdraw_bonusalert_popup_text),
                        positiveBtnText = appContext.getString(R.string.pl_withdraw_bonusalert_popup_cta_continue),
                        negativeBtnText = appContext.getString(R.string.pl_withdraw_bonusalert_popup_cta_cancel),
                        onPositive = {
                        withdrawClickInProgress = true
                        requestWithdrawalUrl()
                    })
                } else {
                    requestWithdrawalUrl()
                }
            },
            { error ->
                withdrawClickInProgress = false
                updateState {
                    copy(
                        withdrawButtonIsLoading = false
                    )
                }
                showGenericError()
            }
        ).let(::addToPauseDisposables)
    }

    // No request is made for an invalid amount, so the guard is cleared right away.
    private fun showInvalidWithdrawAmountPopup() {
        withdrawClickInProgress = false
        showPopup(
            title = appContext.getString(R.string.information),
            message = appContext.getString(R.string.account_invalidWithdrawalAmount),
            positiveBtnText = appContext.getString(R.string.close)
        )
    }

    // A null session or any non-logged-in session closes the screen. For a logged-in user, the
    // balance fields are formatted from the BalanceSummary, and a null username becomes an empty
    // string.
    private fun updateUserSession(userSession: UserSession?) {
        when (userSession) {
            is LoggedInUserSession -> {
                // A user without restricted access keeps the withdraw and deposit buttons enabled.
                val userIsNotAutoExcluded = !userSession.user.isRestrictedAccess
                // Decides only the account status item color. The buttons and the other restricted
                // items follow isRestrictedAccess.
                val shouldDisplayAccountStatus = userSession.canProceed(userStatusManager.getLoadedStatus())
                updateState {
                    copy(
                        username = userSession.user.username.value ?: "",
                        totalBalanceWithBonus = formatDefaultFixedDecimal(userBalanceInfoViewModel.total),
                        withdrawable = formatDefaultFixedDecimal(userBalanceInfoViewModel.winnings),
                        totalBonusBalance = formatDefaultFixedDecimal(userBalanceInfoViewModel.bonus),
                        isFreebetBalanceVisible = userBalanceInfoViewModel.hasBonus,
                        freebetBalance = formatDefaultFixedDecimal(userBalanceInfoViewModel.balance),
                        withdrawButtonIsEnabled = userIsNotAutoExcluded,
                        depositButtonIsEnabled = userIsNotAutoExcluded,
                        restrictedAccessItemsColor = getColor(if (userIsNotAutoExcluded) R.color.item_enabled else R.color.item_disabled),
                        accountStatusItemColor = getColor(if (shouldDisplayAccountStatus) R.color.item_enabled else R.color.item_disabled)
                    )
                }
            }
            else -> {
                sendEffect(FinishActivity)
            }
        }
    }

    // The negative button and the positive action are optional. Popups built with only a positive
    // text offer a single dismiss button.
    private fun showPopup(
        title: String,
        message: String,
        positiveBtnText: String,
        negativeBtnText: String? = null,
        onPositive: (() -> Unit)? = null
    ) {
        transientAppMessageHandler.publish(
            TransientAppMessage.build(
                title,
                message,
                positiveBtnText,
                negativeBtnText,
                onPositive
            )
        )
    }

    // The shared popup for every failed request in this view model.
    private fun showGenericError() {
        showPopup(title = appContext.getString(R.string.error_title),
            message = appContext.getString(R.string.error_message_unknown),
            positiveBtnText = appContext.getString(R.string.close))
    }

    companion object {
        /**
         * Compared with statusReasonId() in onResponsibleGamingClicked to choose the self-excluded
         * popup.
         */
        private const val SELF_EXCLUSION_REASON_ID = 97
    }
}
