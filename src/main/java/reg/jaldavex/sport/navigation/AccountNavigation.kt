package reg.jaldavex.sport.navigation

import android.app.Activity
import android.content.Context
import app.urls.UrlSuffix
import com.jaldavex.androidsportmodule.navigation.AppNavigator
import com.jaldavex.documents.ui.flow.DocumentsActivity
import com.jaldavex.login.digest.DigestLoginActivity
import com.jaldavex.login.forgotpassword.ForgotPasswordRequestActivity
import com.jaldavex.register.ui.RegulationActivity
import legal2.LegalDocumentType
import navigation.Navigator
import app.identity.verification.DocumentType2 as DocumentType

/**
 * The login screens' navigator over the app's navigator. What each member opens is read from the
 * login screen's effects that call it (goToLogin: the documents to upload for a regulation token,
 * setDebugMode: the digest login, keeping the credentials or not).
 */
class AccountNavigation(private val navigator: AppNavigator) : Navigator {

    /** The app's navigator reads the activity on screen itself: nothing to set up. */
    override fun initialize(context: Context) {}

    override fun handleDeepLink(activity: Activity, url: String): Boolean = navigator.handleDeepLink(activity, url)

    /** A legal document is its public page (the terms and conditions: "termsAndConditions"). */
    override fun showDialog(context: Context, doc: LegalDocumentType, declinable: Boolean) {
        UrlSuffix.findBySuffix(doc.value)?.let { navigator.goToPublicWebPage(context, it, false) }
    }

    override fun setDebugMode(context: Context, on: Boolean) =
        context.startActivity(DigestLoginActivity.createIntent(context, on))

    override fun goToLogin(context: Context, prefilledLogin: String) =
        context.startActivity(DocumentsActivity.createIntent(context, listOf(DocumentType.IDENTITY), regulationToken = prefilledLogin))

    override fun goToRegister(context: Context, from: String?) = navigator.goToRegistration(context)

    override fun goToForgotPassword(context: Context, via: String?) =
        context.startActivity(ForgotPasswordRequestActivity.createIntent(context, via))

    override fun goToHome(context: Context, navFrom: String?) = navigator.goToHome(context)

    override fun goToRegulation(context: Context, regulationToken: String?) =
        context.startActivity(RegulationActivity.newIntent(context, regulationToken))
}
