/*
 * Bridges JavaScript calls from a deposit and withdrawal web page into the app. Each
 * @JavascriptInterface method parses the string arguments it receives and either pushes view
 * effects through viewEffect or calls the balance, user-status, bonus and analytics collaborators
 * that the implementer supplies. Every deposit-success entry point, legacy or new, funnels into
 * handleDepositSuccess, which uses the shared hasAlreadyHandledDepositSuccess flag so that only
 * the first report is acted on until an implementer clears it. A deposit success emits a tracking
 * effect, pauses balance refresh and refreshes user status; only when that refresh completes does
 * it emit the success or pending effect, while a failed refresh restarts balance refresh instead.
 */
package com.jaldavex.androidsportmodule.features.deposit

import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import account.toUserSummary
import app.analytics4.AnalyticsTracker
import app.bonus.BonusRepository
import app.format.CurrencyFormatter as CurrencyHelper
import app.payment.FooterLink
import app.payment.ItemCount
import app.res.StringResourceIds
import com.jaldavex.androidsportmodule.features.deposit.DepositMethodType as DepositMethod
import balance2.BalanceManager
import com.jaldavex.androidsportmodule.features.webview.SportWebViewJsInterface
import com.jaldavex.androidusermodule.webview.UserWebViewJsInterface
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.wrapInJavascriptFunction
import com.jaldavex.sdk.webview.BaseWebViewJsInterface
import com.jaldavex.toolbar.JaldavexToolbar
import com.jaldavex.toolbar.JaldavexToolbarConfiguration as ToolbarConfiguration
import com.jaldavex.user.UserSessionManager
import logging.DebugLog
import user.status.UserStatusRepository

@Keep
interface DepositWebViewJsInterface : BaseWebViewJsInterface {

    val balanceManager: BalanceManager
    val userManager: UserSessionManager
    val userStatusManager: UserStatusRepository
    val analyticsManager: AnalyticsTracker
    val bonusManager: BonusRepository
    /**
     * Set by the first deposit-success call and never cleared in this interface; while it is true,
     * every later success call from the page is ignored.
     */
    var hasAlreadyHandledDepositSuccess: Boolean

    companion object

    // region Actions

    data class TrackDepositSuccess(
        val amount: String,
        val isFirstDeposit: Boolean,
        val concreteMissionId: String?,
        val messageTemplate: String?,
    ) : BaseWebViewJsInterface.ViewEffect()

    /**
     * The amount here is already formatted by CurrencyHelper, not the raw string sent by the page.
     */
    data class ShowDepositSuccess(val amount: String) : BaseWebViewJsInterface.ViewEffect()

    /**
     * method is whatever DepositMethod.fromValue resolved, so it may be null.
     */
    data class ShowDepositPending(
        val amount: String,
        val method: DepositMethod?,
    ) : BaseWebViewJsInterface.ViewEffect()

    data class ShowDepositError(val message: String) : BaseWebViewJsInterface.ViewEffect()

    /**
     * messageRes is set only for bank-transfer withdrawals and is null for every other type.
     */
    data class ShowWithdrawalSuccess(
        val amount: Double,
        val messageRes: Int?,
    ) : BaseWebViewJsInterface.ViewEffect()

    data class ShowWithdrawalError(val message: String) : BaseWebViewJsInterface.ViewEffect()

    /**
     * Carries both the page's request and the computed decision, because existing bonuses can
     * overrule a request for the close icon.
     */
    data class UpdateToolbarNavigationIcon(
        val shouldDisplayCloseNavIcon: Boolean,
        val isCloseNavIconRequested: Boolean,
        val toolbarConfiguration: ToolbarConfiguration,
    ) : BaseWebViewJsInterface.ViewEffect()

    // endregion Actions

    // region Legacy actions

    @Suppress("UnusedPrivateMember", "UNUSED_PARAMETER")
    @JavascriptInterface
    fun depositSuccess(
        amount: String,
        isFirstDeposit: String,
        movementId: String,
    ) {
        /**
         * movementId is not read, so a call through this overload counts as a generic, successful
         * deposit through the defaults of handleDepositSuccess.
         */
        handleDepositSuccess(amount, isFirstDeposit)
    }

    @Suppress("UNUSED_PARAMETER")
    @JavascriptInterface
    fun depositSuccess(
        amount: String,
        isFirstDeposit: String,
        movementId: String,
        flagTag: String,
    ) {
        // Handled the same way as the three-argument overload; flagTag is not read either.
        handleDepositSuccess(amount, isFirstDeposit)
    }

    @Suppress("UNUSED_PARAMETER", "CyclomaticComplexMethod", "kotlin:S107")
    @JavascriptInterface
    fun depositSuccess(
        amount: String,
        isFirstDeposit: String,
        movementId: String,
        flagTag: String,
        method: String,
        status: String,
    ) {
        // Only this legacy overload forwards method and status, so it is the only legacy path that
        // can report a pending deposit.
        handleDepositSuccess(amount, isFirstDeposit, method, status)
    }

    @JavascriptInterface
    fun ssodepositsuccess(
        amount: String,
        isFirstDeposit: String,
    ) {
        handleDepositSuccess(amount, isFirstDeposit)
    }

    @Suppress("kotlin:S107", "UNUSED_PARAMETER")
    @JavascriptInterface
    fun withdrawalSuccess(
        amount: String,
        isValidated: String,
        isMerged: String,
    ) {
        try {
            handleWithdrawSuccess(amount.toDouble())
        } catch (numberFormatException: NumberFormatException) {
            DebugLog.d(numberFormatException)
        }
    }

    @Suppress("UnusedPrivateMember")
    @JavascriptInterface
    fun depositError(errorMessage: String) {
        showDepositError(errorMessage)
    }

    @JavascriptInterface
    fun ssodepositerror(errorMessage: String) {
        showDepositError(errorMessage)
    }

    @JavascriptInterface
    fun withdrawalError(message: String) {
        // Unlike deposit errors, withdrawal errors are not sent to analytics.
        viewEffect.accept(ShowWithdrawalError(message))
    }

    // endregion Legacy actions

    // region New actions

    @Suppress("UnusedPrivateMember", "CyclomaticComplexMethod", "kotlin:S107")
    @JavascriptInterface
    fun paymentDepositSuccess(
        amount: String,
        isFirstDeposit: String,
        method: String,
        status: String,
        concreteMissionId: String?,
        messageTemplate: String?,
    ) {
        // This is the only entry point that forwards the mission id and the message template into
        // the TrackDepositSuccess effect.
        this.handleDepositSuccess(
            amount,
            isFirstDeposit,
            method,
            status,
            concreteMissionId,
            messageTemplate,
        )
    }

    @JavascriptInterface
    fun paymentWithdrawalSuccess(
        amount: String,
        method: String,
    ) {
        try {
            // findByValue maps the method string to a DepositType, and of these only BANKTRANSFER
            // changes the message that is shown.
            handleWithdrawSuccess(amount.toDouble(), method.findByValue())
        } catch (numberFormatException: NumberFormatException) {
            DebugLog.d(numberFormatException)
        }
    }

    @JavascriptInterface
    fun paymentSetCloseNavigationIcon(isCloseNavIconRequested: Boolean) {
        // For example, if the page requests the close icon while any bonus exists, the BACK icon
        // is kept; the close icon appears only when there are no bonuses and it was requested.
        val shouldDisplayCloseNavIcon = bonusManager.getBonuses().isEmpty() && isCloseNavIconRequested
        viewEffect.accept(
            UpdateToolbarNavigationIcon(
                shouldDisplayCloseNavIcon = shouldDisplayCloseNavIcon,
                isCloseNavIconRequested = isCloseNavIconRequested,
                toolbarConfiguration =
                    ToolbarConfiguration(
                        icon = when {
                            shouldDisplayCloseNavIcon -> JaldavexToolbar.LeftIconType.CLOSE
                            else -> JaldavexToolbar.LeftIconType.BACK
                        },
                        balanceState = JaldavexToolbar.ButtonState.DISABLED,
                        myBetsState = JaldavexToolbar.ButtonState.DISABLED,
                        userState = JaldavexToolbar.ButtonState.DISABLED,
                    ),
            ),
        )
    }

    @JavascriptInterface
    fun paymentRefreshBalance() {
        balanceManager.refresh(true)
    }

    @JavascriptInterface
    fun paymentRedirectInApp(
        url: String,
        reason: String,
        returnUrl: String,
        navigationStrategy: String,
    ) {
        // reason is compared exactly with each FooterLink value, so case matters here, unlike the
        // navigationStrategy lookup below.
        val concernedFooter = FooterLink.values().firstOrNull { value -> value.value == reason }

        // navigate to appropriate page in the app according to the value of reason
        if (concernedFooter == FooterLink.FAQ) {
            viewEffect.accept(UserWebViewJsInterface.HelpCenterRedirectEffect)
        } else {
            // The strategy is matched case-insensitively against enum names, and any unknown or
            // empty strategy falls back to NONE.
            val itemCount = ItemCount.values().find { it.name.equals(navigationStrategy, ignoreCase = true) }
                ?: ItemCount.NONE

            // The in-app page gets a fully enabled toolbar, in contrast to the disabled buttons
            // used on the payment page itself.
            val toolbarConfiguration = ToolbarConfiguration(
                icon = JaldavexToolbar.LeftIconType.BACK,
                balanceState = JaldavexToolbar.ButtonState.ENABLED,
                myBetsState = JaldavexToolbar.ButtonState.ENABLED,
                userState = JaldavexToolbar.ButtonState.ENABLED,
            )
            // reason is escaped so it stays inside the JS string literal
            val escapedReason = reason.replace("\\", "\\\\").replace("'", "\\'")
            // Backslashes are doubled before quotes are escaped, so reason it's becomes it\'s. In
            // the reverse order, the backslash added for the quote would be doubled as well,
            // giving it\\'s, which ends the literal early.
            val script = "window.paymentRedirectInAppAcknowledged('$escapedReason');".wrapInJavascriptFunction()
            // The acknowledgement script is handed over with the URL for whoever handles the
            // effect; this method does not run it.
            viewEffect.accept(SportWebViewJsInterface.LoadExternalUrlInApp(url, itemCount, toolbarConfiguration, script))
        }
    }

    @JavascriptInterface
    fun paymentCloseApplication() {
        // Closing is signalled with the same LauncherErrorEffect that handleDepositSuccess uses
        // for pending Multibanco and bank-transfer deposits.
        viewEffect.accept(BaseWebViewJsInterface.LauncherErrorEffect)
    }

    @JavascriptInterface
    fun paymentCancelRedirectInApp() {
        viewEffect.accept(BaseWebViewJsInterface.BridgeErrorEffect)
    }

    // endregion

    private fun showDepositError(message: String) {
        // The error is sent to analytics before the effect is emitted.
        analyticsManager.trackDepositError()
        viewEffect.accept(ShowDepositError(message))
    }

    /**
     * The defaults make calls that omit method and status count as a generic, successful deposit.
     */
    private fun handleDepositSuccess(
        amount: String,
        isFirstDeposit: String,
        paymentMethodName: String = DepositMethod.GENERIC.value,
        status: String = DepositStatus.SUCCESS.value,
        concreteMissionId: String? = null,
        messageTemplate: String? = null,
    ) {
        if (!hasAlreadyHandledDepositSuccess) {
            // The flag is set before any check, so a call that returns early below still blocks
            // every later success call.
            this.hasAlreadyHandledDepositSuccess = true
            val depositMethod = DepositMethod.fromValue(paymentMethodName, ignoreCase = true)
            val depositStatus = DepositStatus.fromValue(status, ignoreCase = true)

            // If we are dealing with a "PENDING" deposit
            if (depositStatus == DepositStatus.PENDING) {
                // Multibanco or bank transfer
                if (depositMethod == DepositMethod.MULTIBANCO || depositMethod == DepositMethod.BANKTRANSFER) {
                    // A pending Multibanco or bank-transfer deposit gets no tracking and no
                    // user-status refresh; only this effect is emitted.
                    viewEffect.accept(BaseWebViewJsInterface.LauncherErrorEffect)
                    return
                }
            }

            val depositValue: Double = try {
                amount.toDouble()
            } catch (numberFormatException: NumberFormatException) {
                DebugLog.d(numberFormatException)
                // An unparsable amount ends handling here, before tracking, and the flag stays
                // set.
                return
            }

            // Tracking happens before the refresh and regardless of status. isFirstDeposit is true
            // only for the text "true" in any case, so "1" gives false.
            viewEffect.accept(
                TrackDepositSuccess(
                    amount,
                    isFirstDeposit.toBoolean(),
                    concreteMissionId,
                    messageTemplate,
                ),
            )

            // Stop balance refresh and call user status
            balanceManager.stopRefresh()

            // The success or pending effect waits until the user-status refresh completes.
            userStatusManager
                .refreshCompletable()
                .subscribe(
                    {
                        emitDepositResult(depositStatus, depositValue, amount, depositMethod)
                    },
                    {
                        onDepositRefreshError(it)
                    },
                ).discardDisposable()
        }
    }

    private fun emitDepositResult(
        depositStatus: DepositStatus?,
        depositValue: Double,
        amount: String,
        depositMethod: DepositMethod?,
    ) {
        // A null or unrecognised status shows nothing, even though tracking was already emitted.
        // SUCCESS shows the formatted double, while PENDING passes on the page's original string.
        when (depositStatus) {
            DepositStatus.SUCCESS -> viewEffect.accept(
                ShowDepositSuccess(
                    CurrencyHelper.formatAmount(depositValue),
                ),
            )
            DepositStatus.PENDING -> viewEffect.accept(ShowDepositPending(amount, depositMethod))
            else -> {}
        }
    }

    private fun onDepositRefreshError(throwable: Throwable) {
        // Restarts the balance refresh that handleDepositSuccess stopped before the user-status
        // call.
        balanceManager.startRefresh()
        exceptionLogger.log(throwable)
    }

    private fun handleWithdrawSuccess(amount: Double, type: DepositType = DepositType.GENERIC) {
        val messageRes = when (type) {
            DepositType.BANKTRANSFER -> StringResourceIds.bankTransferWithdrawalMessage
            else -> null
        }

        // The confirmation screen is always tracked, but the withdrawal itself is tracked only
        // when a logged-in user is present.
        analyticsManager.trackOpenScreen("MyAccount/Withdrawal/Confirmation")
        userManager.userLoggedIn
            ?.user
            ?.let { analyticsManager.trackWithdrawal(it.toUserSummary(), amount) }
        viewEffect.accept(ShowWithdrawalSuccess(amount, messageRes))
    }
}
