package app.presentation.effects

import android.app.Activity
import android.content.Context

/**
 * The app's pages that the registration screens open: the legal pages, sign in, and the steps
 * around the IBAN screen.
 */
interface LegalNavigationContract {
    fun openPrivacyPolicy(context: Context)

    fun openCookiePolicy(activity: Activity)

    fun openTermsAndConditions(context: Context)

    fun openSignIn(activity: Activity)

    fun openLoginForResult(activity: Activity, reason: Boolean)

    fun openAuthenticatedPage(activity: Activity, userToken: String)

    fun navigateNext(activity: Activity)

    fun navigateToThankYouRegister(activity: Activity, userToken: String)

    fun navigateBack(activity: Activity, finish: Boolean)
}
