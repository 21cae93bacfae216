/*
 * Declares navigation routes as abstract intent builders and launchers, plus default methods built
 * on the session, back-to-top and deeplink members. startLoginForResult checks userManager and
 * records the caller's deeplink before it opens login. runIfLoggedInOrElse makes a back-to-top
 * request in place of the fallback when one can be shown.
 */
package app.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.deeplink.DeeplinkHolder
import app.urls.UrlSuffix
import com.jaldavex.rgpd.ui.RgpdPrivacyCenterFragment
import com.jaldavex.sdk.backtotop.BackToTopManager
import com.jaldavex.sdk.extension.hideFromActivity
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import com.jaldavex.user.UserSessionManager

interface Navigator {

    fun getSettingsIntent(context: Context?, isFromLogin: Boolean): Intent
    fun goToLogin(activity: Activity)
    fun getLoginIntent(context: Context): Intent
    fun goToDeposit(activity: Activity)
    fun goToPublicWebPage(context: Context, urlSuffix: UrlSuffix?, isV2Design: Boolean = true)
    fun goToFaq(context: Context, isV2Design: Boolean)
    fun goToTransactions(context: Context)
    fun handleDeepLink(activity: Activity, deeplink: String): Boolean
    fun goToPoker(activity: Activity?, showPokerTutorial: Boolean = false)
    fun openTutorialFirstBet(activity: Activity)
    fun openTutorialFirstBetPopIn(activity: Activity)
    fun openMoreGames(activity: Activity?)

    // The activity on screen, that routes needing one start from.
    val sessionManager: LocaleWrappingActivity?
    fun registerActivityIntent(context: Context, campaign: String? = null): Intent
    fun regulationActivityIntent(context: Context, campaign: String? = null): Intent
    fun openSignIn(context: Context)

    val userManager: UserSessionManager

    val analyticsTracker: DeeplinkHolder
    val backToTop: BackToTopManager

    /**
     * Decides only on backToTop.canShowBackToTop. When it is true, a back-to-top request is made
     * and orElse is skipped; otherwise only orElse runs.
     */
    fun runIfLoggedInOrElse(orElse: () -> Unit) {
        if (backToTop.canShowBackToTop) {
            backToTop.requestBackToTop()
        } else {
            orElse()
        }
    }

    /**
     * Returns false without navigating when userManager reports a login. Otherwise it stores the
     * source activity's intent data as a string (null if there is none) in analyticsTracker,
     * starts login for result and returns true.
     */
    fun startLoginForResult(sourceActivity: Activity, requestCode: Int): Boolean {
        return if (userManager.isLoggedIn()) {
            false
        } else {
            analyticsTracker.setDeeplink(sourceActivity.intent.data?.toString())

            with(sourceActivity) {
                startActivityForResult(getLoginIntent(this), requestCode)
            }

            true
        }
    }

    /**
     * Shows the privacy center only from a LocaleWrappingActivity, tagged
     * RgpdPrivacyCenterFragment; any other context, or null, does nothing.
     */
    fun openRgpdPrivacyCenter(context: Context?) {
        if (context is LocaleWrappingActivity) {
            RgpdPrivacyCenterFragment.newInstance()
                .hideFromActivity(context, "RgpdPrivacyCenterFragment")
        }
    }
}
