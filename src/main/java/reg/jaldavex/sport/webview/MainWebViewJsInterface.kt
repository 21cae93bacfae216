/*
 * Exposes one object to a WebView's JavaScript that combines the base, user, sport, account
 * status, deposit and login bridge interfaces. Each page call lands on an annotated override here
 * and is forwarded unchanged, through a qualified super call, to the default implementation of the
 * interface named in that call. The constructor supplies the managers that those interfaces
 * declare as abstract properties. The class also holds the deposit-success flag and the
 * view-effect relay, because Kotlin interfaces cannot store state themselves.
 */
package reg.jaldavex.sport.webview

import app.analytics4.AnalyticsTracker
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import balance2.BalanceManager
import app.bonus.BonusRepository
import com.jaldavex.androidsportmodule.features.accountstatus.AccountStatusWebViewJsInterface
import com.jaldavex.androidsportmodule.features.deposit.DepositWebViewJsInterface
import com.jaldavex.androidsportmodule.features.webview.SportWebViewJsInterface
import com.jaldavex.androidusermodule.webview.UserWebViewJsInterface
import com.jaldavex.login.webview.LoginWebViewJsInterface
import com.jaldavex.sdk.webview.BaseWebViewJsInterface
import com.jaldavex.user.UserSessionManager
import com.jakewharton.rxrelay2.PublishRelay
import app.logging2.Logger
import app.login.LoginManager
import user.status.UserStatusRepository

/**
 * Keep stops the build's code shrinker from removing or renaming this class and its members.
 * JavaScript looks methods up by their exact names, so a renamed method would be unreachable from
 * the page.
 */
@Keep
class MainWebViewJsInterface(
    override val loginManager: LoginManager,
    override val userManager: UserSessionManager,
    override val balanceManager: BalanceManager,
    override val userStatusManager: UserStatusRepository,
    override val bonusManager: BonusRepository,
    override val analyticsManager: AnalyticsTracker,
    override val exceptionLogger: Logger
) : BaseWebViewJsInterface, UserWebViewJsInterface,
    SportWebViewJsInterface, AccountStatusWebViewJsInterface, DepositWebViewJsInterface, LoginWebViewJsInterface {

    /**
     * This overrides a mutable property that the deposit interface declares but cannot back with a
     * field. It starts false for every new instance.
     */
    override var hasAlreadyHandledDepositSuccess = false

    /**
     * PublishRelay replays nothing, so an effect accepted before anything subscribes is dropped.
     * It never completes or errors, so one subscription stays usable for the object's lifetime.
     */
    override val viewEffect: PublishRelay<BaseWebViewJsInterface.ViewEffect> = PublishRelay.create()

    // Bridge methods are re-declared here so that they carry @JavascriptInterface on this class.

    @JavascriptInterface
    override fun bridgeError(message: String) {
        // Like every bridge method below, this runs on the WebView's bridge thread rather than the
        // main thread, and it passes its arguments through untouched.
        super<BaseWebViewJsInterface>.bridgeError(message)
    }

    @JavascriptInterface
    override fun depositError(message: String) {
        super<DepositWebViewJsInterface>.depositError(message)
    }

    /**
     * The depositSuccess overloads differ only in argument count. The bridge matches a JavaScript
     * call by name and number of arguments, so three, four or six strings reach the matching
     * overload, and any other count finds no method.
     */
    @JavascriptInterface
    override fun depositSuccess(first: String, second: String, third: String) {
        super<DepositWebViewJsInterface>.depositSuccess(first, second, third)
    }

    @JavascriptInterface
    override fun depositSuccess(first: String, second: String, third: String, fourth: String) {
        super<DepositWebViewJsInterface>.depositSuccess(first, second, third, fourth)
    }

    @JavascriptInterface
    override fun depositSuccess(
        first: String,
        second: String,
        third: String,
        fourth: String,
        fifth: String,
        sixth: String
    ) {
        super<DepositWebViewJsInterface>.depositSuccess(first, second, third, fourth, fifth, sixth)
    }

    @JavascriptInterface
    override fun launcherError(message: String) {
        super<BaseWebViewJsInterface>.launcherError(message)
    }

    @JavascriptInterface
    override fun livechatbuttonclicked() {
        super<UserWebViewJsInterface>.livechatbuttonclicked()
    }

    @JavascriptInterface
    override fun paymentCancelRedirectInApp() {
        super<DepositWebViewJsInterface>.paymentCancelRedirectInApp()
    }

    @JavascriptInterface
    override fun paymentCloseApplication() {
        super<DepositWebViewJsInterface>.paymentCloseApplication()
    }

    /**
     * Only the fifth and sixth parameters are nullable, so a page can pass null for them, and they
     * reach the deposit interface as given.
     */
    @JavascriptInterface
    override fun paymentDepositSuccess(
        first: String,
        second: String,
        third: String,
        fourth: String,
        fifth: String?,
        sixth: String?
    ) {
        super<DepositWebViewJsInterface>.paymentDepositSuccess(first, second, third, fourth, fifth, sixth)
    }

    @JavascriptInterface
    override fun paymentRedirectInApp(first: String, second: String, third: String, fourth: String) {
        super<DepositWebViewJsInterface>.paymentRedirectInApp(first, second, third, fourth)
    }

    @JavascriptInterface
    override fun paymentRefreshBalance() {
        super<DepositWebViewJsInterface>.paymentRefreshBalance()
    }

    @JavascriptInterface
    override fun paymentSetCloseNavigationIcon(enabled: Boolean) {
        super<DepositWebViewJsInterface>.paymentSetCloseNavigationIcon(enabled)
    }

    @JavascriptInterface
    override fun paymentWithdrawalSuccess(first: String, second: String) {
        super<DepositWebViewJsInterface>.paymentWithdrawalSuccess(first, second)
    }

    @JavascriptInterface
    override fun redirectToHelpcenter() {
        super<UserWebViewJsInterface>.redirectToHelpcenter()
    }

    /**
     * This, livechatbuttonclicked and redirectToHelpcenter are the calls routed to the user
     * interface. Their lower-case spellings must match the page's calls exactly, since JavaScript
     * names are case sensitive.
     */
    @JavascriptInterface
    override fun redirecttologin() {
        super<UserWebViewJsInterface>.redirecttologin()
    }

    @JavascriptInterface
    override fun ssodepositerror(message: String) {
        super<DepositWebViewJsInterface>.ssodepositerror(message)
    }

    @JavascriptInterface
    override fun ssodepositsuccess(first: String, second: String) {
        super<DepositWebViewJsInterface>.ssodepositsuccess(first, second)
    }

    /**
     * Unlike its neighbours, this forwards to the account status interface rather than the deposit
     * one.
     */
    @JavascriptInterface
    override fun ssoresponsiblegamingexit(first: String, second: String) {
        super<AccountStatusWebViewJsInterface>.ssoresponsiblegamingexit(first, second)
    }

    /**
     * This is the only call routed to the login interface, and it takes no arguments.
     */
    @JavascriptInterface
    override fun tokenlogout() {
        super<LoginWebViewJsInterface>.tokenlogout()
    }

    @JavascriptInterface
    override fun withdrawalError(message: String) {
        super<DepositWebViewJsInterface>.withdrawalError(message)
    }

    @JavascriptInterface
    override fun withdrawalSuccess(first: String, second: String, third: String) {
        // A new page call needs its own annotated override in this class, or JavaScript cannot
        // reach it.
        super<DepositWebViewJsInterface>.withdrawalSuccess(first, second, third)
    }
}
