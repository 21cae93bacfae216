/*
 * Specializes the sport navigator for registration flows. Most collaborators go straight to the
 * SportNavigator constructor, while the session manager, back-to-top manager and deeplink holder
 * are exposed through overridden properties. The overrides choose which screens the base navigator
 * opens: the authenticated intent leads to the thank-you registration screen and the regulation
 * intent to the regulation screen. openDocuments starts the documents flow directly.
 */
package app.matchpage.factory

import android.content.Context
import android.content.Intent
import app.analytics.setup.BettingSlipTracker
import app.deeplink.DeeplinkHolder
import app.identity.verification.DocumentType2 as DocumentType
import app.meldalio.FeatureFlipRegistry
import app.injection.RegulationFeatureGate
import user.status.UserStatusRepository
import com.jaldavex.androidsportmodule.navigation.DepositBehaviorResolver
import com.jaldavex.androidusermodule.android.message.AppMessageHandler
import com.jaldavex.documents.ui.flow.DocumentsActivity
import com.jaldavex.register.ui.RegulationActivity
import com.jaldavex.sdk.backtotop.BackToTopManager
import com.jaldavex.user.UserSessionManager
import regulation.UserRegulationBehavior
import regulation.RegulationBehavior
import reg.jaldavex.sport.features.register.ThankYouRegisterActivity
import reg.jaldavex.sport.navigation.SportNavigator

class RegistrationNavigator(
    override val userManager: UserSessionManager,
    private val deeplinkManager: DeeplinkHolder,
    private val backToTopManager: BackToTopManager,
    navigatorHelper: DepositBehaviorResolver,
    analyticsManager: BettingSlipTracker,
    appMessageHandler: AppMessageHandler,
    userStatusManager: UserStatusRepository,
    userRegulationBehavior: UserRegulationBehavior,
    regulationBehavior: RegulationBehavior,
    missionRegulationBehavior: RegulationFeatureGate,
    featureFlipManager: FeatureFlipRegistry) :
    SportNavigator(
        navigatorHelper,
        analyticsManager,
        appMessageHandler,
        userStatusManager,
        userRegulationBehavior,
        regulationBehavior,
        missionRegulationBehavior,
        featureFlipManager) {

    override val backToTop: BackToTopManager
        get() = backToTopManager

    /**
     * Despite the property name, this returns the injected deeplink holder, as the declared
     * DeeplinkHolder type requires.
     */
    override val analyticsTracker: DeeplinkHolder
        get() = deeplinkManager

    /**
     * The user token is handed unchanged to the thank-you registration screen's intent.
     */
    override fun createAuthenticatedIntent(
        context: Context,
        userToken: String
    ): Intent {
        return ThankYouRegisterActivity.createIntent(context, userToken)
    }

    /**
     * Starts the activity right away on the given context and asks only for the identity document,
     * with the regulation token passed by name.
     */
    fun openDocuments(context: Context, regulationToken: String) {
        context.startActivity(
            DocumentsActivity.createIntent(
                context, listOf(DocumentType.IDENTITY), regulationToken = regulationToken))
    }

    /**
     * A null token is passed through as is, so the regulation screen receives whatever the caller
     * had.
     */
    override fun regulationActivityIntent(context: Context, regulationToken: String?): Intent {
        return RegulationActivity.newIntent(context, regulationToken)
    }
}
