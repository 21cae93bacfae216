/*
 * Fulfils the legal and registration navigation contract by forwarding almost every call to the
 * sport navigator. Privacy policy and terms both open the public web page with their own URL
 * suffix and the same false flag. The thank-you screen and going back are handled directly on the
 * given activity, without the navigator.
 */
package reg.jaldavex.sport.navigation

import android.app.Activity
import android.content.Context
import app.presentation.effects.LegalNavigationContract
import app.urls.UrlSuffix
import reg.jaldavex.sport.features.register.ThankYouRegisterActivity

class LegalNavigationAdapter(
    private val jaldavexNavigator: SportNavigator
) : LegalNavigationContract {

    override fun openPrivacyPolicy(context: Context) = jaldavexNavigator.run {
        goToPublicWebPage(context, UrlSuffix.PRIVACYPOLICY, false)
    }

    override fun openCookiePolicy(activity: Activity) {
        jaldavexNavigator.openCookiePolicy(activity)
    }

    override fun openTermsAndConditions(context: Context) = jaldavexNavigator.run {
        goToPublicWebPage(context, UrlSuffix.TERMANDCONDITIONS, false)
    }
    override fun openSignIn(activity: Activity) {
        jaldavexNavigator.openSignIn(activity)
    }

    /**
     * The boolean is passed through unchanged; its meaning is settled inside goToLoginForResult.
     */
    override fun openLoginForResult(activity: Activity, reason: Boolean) {
        jaldavexNavigator.goToLoginForResult(activity, reason)
    }

    override fun openAuthenticatedPage(activity: Activity, userToken: String) {
        jaldavexNavigator.goToAuthenticatedPage(activity, userToken)
    }

    /** The registration is done: on to the app's home. */
    override fun navigateNext(activity: Activity) {
        jaldavexNavigator.goToHome(activity)
    }

    /**
     * The user token reaches the thank-you screen only through the intent ThankYouRegisterActivity
     * builds, and this call does not finish the current activity.
     */
    override fun navigateToThankYouRegister(activity: Activity, userToken: String) {
        activity.startActivity(ThankYouRegisterActivity.createIntent(activity, userToken))
    }

    /** Leaves the step: finishes its activity, or else goes back as the back key does. */
    override fun navigateBack(activity: Activity, finish: Boolean) {
        if (finish) activity.finish() else activity.onBackPressed()
    }
}
