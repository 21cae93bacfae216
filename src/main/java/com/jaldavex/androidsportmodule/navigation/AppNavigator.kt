/*
 * Turns navigation requests and incoming deep links into started screens, dialogs and in-app
 * messages. Most account screens pass through a shared gate: a logged-out user goes to openSignIn,
 * an inactive account gets the self-excluded message, and only otherwise is the screen started.
 * Deep links enter through dispatchDeepLink, handleDeepLink or handleIntentDeepLink. From there
 * they reach tryDispatchManualDeeplink, which tests host names and path keys in a fixed order, and
 * then small dispatch helpers that read ids or query parameters from the URI. Screens opened from
 * a deep link go through startDeepLinkActivity, which builds a parent back stack, while the
 * subclass supplies the abstract destinations and intent factories.
 */
package com.jaldavex.androidsportmodule.navigation

import app.analytics.setup.BettingSlipTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.URLUtil
import androidx.core.app.TaskStackBuilder
import app.ui.color.hasPathSegment as matches
import message.TransientAppMessage
import betting.live.MatchState
import com.jaldavex.androidsportmodule.domain.mission.claim.BonusMoneyClaimFragment
import com.jaldavex.androidsportmodule.domain.mission.claim.FreebetClaimFragment
import com.jaldavex.androidsportmodule.domain.models.PinnedCompetition
import com.jaldavex.androidsportmodule.features.accountstatus.AccountStatusActivity
import com.jaldavex.androidsportmodule.features.galsavex.multiple.explain.MultiplusInfoDialogActivity
import com.jaldavex.androidsportmodule.features.bonus.BonusListActivity
import com.jaldavex.androidsportmodule.features.bonus.BonusTnCActivity
import com.jaldavex.androidsportmodule.features.bonus.BonusWebActivity
import com.jaldavex.androidsportmodule.features.boost.BoostInfoDialogActivity
import com.jaldavex.androidsportmodule.features.deposit.DepositActivity
import com.jaldavex.androidsportmodule.features.dradalor.DradalorInfoDialogActivity
import com.jaldavex.androidsportmodule.features.mailbox.MailBoxActivity
import com.jaldavex.androidsportmodule.features.main.evtavio.cashout.explain.CashoutInfoDialogActivity
import com.jaldavex.androidsportmodule.features.myaccount.MyAccountActivity
import com.jaldavex.androidsportmodule.features.myaccount.userbalanceinfo.UserBalanceInfoDialogActivity
import com.jaldavex.androidsportmodule.features.notificationweb.NotificationWebActivity
import com.jaldavex.androidsportmodule.features.publicwebpage.PublicWebPageActivity
import com.jaldavex.androidsportmodule.features.responsiblegaming.ResponsibleGamingActivity
import com.jaldavex.androidsportmodule.features.responsiblegaming.depositlimit.ResponsibleGamingDepositLimitActivity
import com.jaldavex.androidsportmodule.features.responsiblegaming.alrador.ResponsibleGamingAlraDorActivity
import com.jaldavex.androidsportmodule.features.responsiblegaming.selfexclusion.ResponsibleGamingSelfExclusionActivity
import com.jaldavex.androidsportmodule.features.responsiblegaming.wageringlimits.ResponsibleGamingWageringLimitActivity
import com.jaldavex.androidsportmodule.features.transactions.TransactionsActivity
import com.jaldavex.androidsportmodule.features.withdraw.LegacyWithdrawActivity
import com.jaldavex.androidsportmodule.features.withdraw.WithdrawActivity
import com.jaldavex.androidsportmodule.navigation.DepositBehaviorResolver.Behavior.BEHAVIOR_BONUS_LIST
import com.jaldavex.androidsportmodule.navigation.DepositBehaviorResolver.Behavior.BEHAVIOR_CANNOT_DEPOSIT
import com.jaldavex.androidsportmodule.navigation.DepositBehaviorResolver.Behavior.BEHAVIOR_REGISTER
import com.jaldavex.androidsportmodule.navigation.DepositBehaviorResolver.Behavior.BEHAVIOR_REGULATION_PAGE
import com.jaldavex.androidsportmodule.navigation.DepositBehaviorResolver.Behavior.BEHAVIOR_SELF_EXCLUSION
import com.jaldavex.androidusermodule.android.message.AppMessageHandler
import com.jaldavex.galsavex.GalsaVexActivity
import com.jaldavex.documents.domain.DocumentUploadType
import com.jaldavex.documents.ui.flow.DocumentsActivity
import com.jaldavex.documents.ui.home.DocumentsHomeActivity
import com.jaldavex.login.forgotpassword.ForgotPasswordConfirmActivity
import com.jaldavex.login.forgotpassword.ForgotPasswordRequestActivity
import com.jaldavex.mission.model.Mission
import com.jaldavex.sdk.dialogs.BaseAnimatedDialogActivity
import com.jaldavex.sdk.domain.match.MatchPreloadedData
import com.jaldavex.sdk.extension.isTrue
import com.jaldavex.sdk.extension.showFromActivity
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import com.jaldavex.settings.ui.SettingsActivity
import com.jaldavex.user.domain.bonus.Bonus
import deeplink.DeepLinkPathParser
import app.meldalio.FeatureFlipRegistry
import app.identity.verification.stepsFor
import logging.DebugLog
import app.navigation.Navigator
import regulation.UserRegulationBehavior
import resources.R
import app.urls.UrlSuffix
import user.status.UserStatusRepository

/**
 * Base for the app's Navigator, with the listed screens left abstract for a subclass.
 * navigatorHelper answers isAccountActive, hasBonuses, isRegulationRequired and resolveBehavior
 * for the gates and the deposit route. userStatusManager and userRegulationBehavior feed the
 * document-upload and deposit-link choices, and appMessageHandler publishes the self-excluded and
 * cannot-deposit messages.
 */
abstract class AppNavigator(
    private val navigatorHelper: DepositBehaviorResolver,
    private val analyticsManager: BettingSlipTracker,
    private val featureFlipManager: FeatureFlipRegistry,
    private val appMessageHandler: AppMessageHandler,
    private val userStatusManager: UserStatusRepository,
    private val userRegulationBehavior: UserRegulationBehavior,
) : Navigator {

    /**
     * Reached from the sports deep link when the all-offer key matches; the last path segment,
     * parsed as an Int, arrives as offerId and the link's extra string as deeplink.
     */
    abstract fun goToAllOffer(activity: Activity?, offerId: Int, source: String? = null, deeplink: String? = null)

    abstract fun goToHome(context: Context)

    abstract fun goToSportsHome(activity: Activity?)

    abstract fun goToSportsSection(activity: Activity?)

    /**
     * Deep links call this with a sport id and at most a source; the sport path route passes a
     * null source.
     */
    abstract fun goToSportDetails(activity: Activity?, sportId: Int, source: String? = null, pinnedCompetition: PinnedCompetition? = null)

    /**
     * Deep links reach this only with an id that is neither null nor -1.
     */
    abstract fun goToCompetition(activity: Activity?, competitionId: Int, source: String? = null, deeplink: String? = null)

    abstract fun goToPinnedCompetition(activity: Activity?, competition: PinnedCompetition, source: String? = null, deeplink: String? = null)

    abstract fun goToLiveBets(activity: Activity?)

    /**
     * Also opened by the home deep link and by handleIntentDeepLink when there is no link or no
     * branch handled it.
     */
    abstract fun goToPopularBets(activity: Activity, comesFromPreferredSportsPage: Boolean = false)

    abstract fun goToAllBets(activity: Activity, comesFromPreferredSportsPage: Boolean = false)

    abstract fun goToBetsHistory(activity: Activity?, initialPosition: Int)

    abstract fun goToLoginScreen(activity: Activity?)

    abstract fun goToLegacyScreen(activity: Context?, withBonus: Boolean)

    abstract fun openWebPage(context: Context, url: String)

    /**
     * A null urlSuffix is handed on to PublicWebPageActivity.newIntent as it is.
     */
    override fun goToPublicWebPage(
        context: Context,
        urlSuffix: UrlSuffix?,
        isV2Design: Boolean,
    ) {
        context.startActivity(
            PublicWebPageActivity.newIntent(
                context,
                urlSuffix,
                isV2Design
            )
        )
    }

    /**
     * Same screen as goToPublicWebPage with the FAQ suffix fixed.
     */
    override fun goToFaq(context: Context, isV2Design: Boolean) {
        context.startActivity(PublicWebPageActivity.newIntent(context, UrlSuffix.FAQ, isV2Design))
    }

    abstract fun goToPromotions(context: Context, isV2Design: Boolean)

    /**
     * The flag picks one of two activities that share the simple name GalsaVexActivity: the
     * imported one when enabled, else the one in the features package, which is written out in
     * full because the import already takes the simple name.
     */
    fun goToBettingSlip(context: Context) {
        val intent = if (featureFlipManager.bettingSlipV2FrontEnabledFeature.isEnabled()) {
            GalsaVexActivity.createIntent(context)
        } else {
            com.jaldavex.androidsportmodule.features.galsavex.GalsaVexActivity.newIntent(context)
        }
        context.startActivity(intent)
    }

    /**
     * Deep links call this with the type read from the query, or Ongoing when it is absent or
     * unknown, and the match id when one parses.
     */
    abstract fun goToMyBets(activity: Activity?, type: MatchState = MatchState.Ongoing, matchId: Long? = null)

    /**
     * Gated like the other account screens. The upload steps ask for the bank account only when
     * the loaded status says one must be set and regulation is not completed; for example,
     * hasToSetBankAccount true with an uncompleted regulation gives stepsFor(withIban = true),
     * while a completed regulation gives withIban = false.
     */
    fun goToDocumentUpload(context: Context, documentTypes: List<DocumentUploadType>) {
        if (userManager.isLoggedIn()) {
            if (navigatorHelper.isAccountActive()) {
                val isRegulationRequired =
                    userStatusManager.getLoadedStatus()?.hasToSetBankAccount.isTrue() &&
                            !userRegulationBehavior.isRegulationCompleted()
                context.startActivity(
                    DocumentsActivity.createIntent(
                        context,
                        documentTypes.stepsFor(withIban = isRegulationRequired)
                    )
                )
            } else showSelfExcludedDialog()
        } else openSignIn(context)
    }

    /**
     * A null context starts nothing; the register intent comes from registerActivityIntent, the
     * same one the register deep link uses.
     */
    fun goToRegistration(context: Context?) {
        context?.startActivity(registerActivityIntent(context))
    }

    /**
     * Goes through startDeepLinkActivity, so the page opens above a built parent stack and carries
     * the current activity's action and data.
     */
    fun goToPublicPage(activity: Activity, deeplink: String?) {
        startDeepLinkActivity(activity, PublicWebPageActivity.newIntentForUrl(activity, deeplink))
    }

    /**
     * Returns whether a handler took the link. Any exception thrown while parsing or by the
     * handlers is logged with the link text and turned into false, so callers see a Boolean and no
     * throw.
     */
    fun dispatchDeepLink(activity: Activity, deepLink: String, source: String? = null, extra: String? = null): Boolean {
        var response = false
        try {
            val uri = Uri.parse(deepLink)
            response = tryDispatchManualDeeplink(activity = activity, uri = uri, source = source, extra = extra)
        } catch (e: Exception) {
            DebugLog.logError(e, "Cannot execute deeplink: '$deepLink'")
        }
        return response
    }

    /**
     * Navigator entry point; it passes neither source nor extra.
     */
    override fun handleDeepLink(activity: Activity, deeplink: String): Boolean =
        dispatchDeepLink(activity, deeplink, null, null)

    fun goToResponsibleGaming(context: Context) {
        context.startActivity(ResponsibleGamingActivity.createIntent(context))
    }

    fun goToResponsibleGamingDepositLimit(context: Context) {
        context.startActivity(ResponsibleGamingDepositLimitActivity.createIntent(context))
    }

    fun goToResponsibleGamingRealityCheck(context: Context) {
        context.startActivity(ResponsibleGamingAlraDorActivity.createIntent(context))
    }

    /**
     * The caller receives the outcome under requestCode in its onActivityResult.
     */
    fun goToResponsibleGamingSelfExclusion(activity: Activity, requestCode: Int) {
        activity.startActivityForResult(
            ResponsibleGamingSelfExclusionActivity.createIntent(activity),
            requestCode
        )
    }

    fun goToResponsibleGamingWageringLimits(context: Context) {
        context.startActivity(ResponsibleGamingWageringLimitActivity.newIntent(context))
    }

    /**
     * Same gate as goToPersonalInfo but with a nullable activity: when logged in and active, a
     * null activity starts nothing, and when logged out a null activity never reaches openSignIn.
     */
    fun goToBonusWeb(activity: Activity?) {
        if (userManager.isLoggedIn()) {
            if (navigatorHelper.isAccountActive()) {
                activity?.startActivity(BonusWebActivity.createIntent(activity))
            } else showSelfExcludedDialog()
        } else activity?.let { openSignIn(it) }
    }

    /**
     * isLegacyVersion chooses LegacyWithdrawActivity or WithdrawActivity, and both receive the
     * same url. The login and account gate runs first.
     */
    fun goToWithdraw(activity: Activity?, url: String, isLegacyVersion: Boolean) {
        if (userManager.isLoggedIn()) {
            if (navigatorHelper.isAccountActive()) {
                activity?.startActivity(
                    if (isLegacyVersion) LegacyWithdrawActivity.newIntent(
                        activity,
                        url
                    ) else WithdrawActivity.newIntent(activity, url)
                )
            } else showSelfExcludedDialog()
        } else activity?.let { openSignIn(it) }
    }

    /**
     * Starts the boost info dialog, animated with transition options built from the given view.
     */
    fun animateBonusView(act: Activity, view: View?) {
        act.startActivity(
            BoostInfoDialogActivity.createIntent(act),
            BaseAnimatedDialogActivity.makeTransitionOptions(act, view)
        )
    }

    /**
     * Starts MultiplusInfoDialogActivity, animated with transition options built from the given
     * view.
     */
    fun hideBonusTooltip(act: Activity, view: View?) {
        act.startActivity(
            MultiplusInfoDialogActivity.createIntent(act),
            BaseAnimatedDialogActivity.makeTransitionOptions(act, view)
        )
    }

    /**
     * Reached only through the fallback branch of routeToDeposit. With bonuses the screen is
     * started for a result; without them it is started plainly. In both cases
     * overridePendingTransition(0, 0) turns off the opening animation. A null activity does
     * nothing.
     */
    private fun goToDeposit2(activity: Activity?) {
        if (activity != null) {
            if (navigatorHelper.hasBonuses()) {
                // request code 36: the caller waits for the deposit result
                activity.startActivityForResult(
                    DepositActivity.newIntent(activity), 36
                )
            } else {
                activity.startActivity(DepositActivity.newIntent(activity))
            }
            activity.overridePendingTransition(0, 0)
        }
    }

    /**
     * Target of the bonus-list behavior; a null activity does nothing.
     */
    private fun goToBonusList(activity: Activity?) {
        if (activity != null)
            activity.startActivity(BonusListActivity.createIntent(activity))
    }

    /**
     * The shared gate: logged out goes to openSignIn, logged in but inactive shows the
     * self-excluded message, and otherwise the subclass's personal info intent starts.
     */
    fun goToPersonalInfo(context: Context) {
        if (userManager.isLoggedIn()) {
            if (navigatorHelper.isAccountActive()) {
                context.startActivity(createPersonalInfoIntent(context))
            } else {
                showSelfExcludedDialog()
            }
        } else openSignIn(context)
    }

    /**
     * resolveBehavior picks the route from the bonus, which may be null, as in setupToolbar. Five
     * behaviors have their own branch, and any other value falls through to goToDeposit2. marketId
     * is used only on the regulation-page route.
     */
    fun routeToDeposit(act: Activity?, item: Bonus? = null, marketId: String? = null) {
        when (navigatorHelper.resolveBehavior(item)) {
            BEHAVIOR_REGISTER -> {
                // Tagged Header here, while the register deep link tags DeepLink.
                analyticsManager.trackRegisterCTA("Header")
                goToRegistration(act)
            }
            BEHAVIOR_REGULATION_PAGE -> openRegulationPage(act, marketId)
            BEHAVIOR_SELF_EXCLUSION -> showSelfExcludedDialog()
            BEHAVIOR_CANNOT_DEPOSIT -> showCannotDepositDialog()
            BEHAVIOR_BONUS_LIST -> {
                goToBonusList(act)
            }
            else -> goToDeposit2(act)
        }
    }

    /**
     * regulationActivityIntent may return null; then nothing starts, and nothing starts for a null
     * activity either.
     */
    private fun openRegulationPage(activity: Activity?, marketId: String?) {
        if (activity != null) {
            regulationActivityIntent(activity, marketId)?.also {
                activity.startActivity(it)
            }
        }
    }

    /**
     * Starts the cashout info dialog, animated with transition options built from view.
     */
    fun showBonusTooltip(act: Activity, view: View?) {
        act.startActivity(
            CashoutInfoDialogActivity.createIntent(
                act
            ),
            BaseAnimatedDialogActivity.makeTransitionOptions(act, view)
        )
    }

    /**
     * A null activity shows nothing.
     */
    fun showUserBalanceInfoDialog(act: Activity?, view: View?) {
        act?.startActivity(
            UserBalanceInfoDialogActivity.createIntent(act),
            BaseAnimatedDialogActivity.makeTransitionOptions(act, view)
        )
    }

    fun showFreebetInfoDialog(act: Activity, view: View?) {
        act.startActivity(
            DradalorInfoDialogActivity.createIntent(act),
            BaseAnimatedDialogActivity.makeTransitionOptions(act, view)
        )
    }

    /**
     * Same login and account gate as goToPersonalInfo.
     */
    override fun goToTransactions(context: Context) {
        if (userManager.isLoggedIn()) {
            if (navigatorHelper.isAccountActive()) {
                context.startActivity(TransactionsActivity.newIntent(context))
            } else {
                showSelfExcludedDialog()
            }
        } else openSignIn(context)
    }

    /**
     * Login is checked only when isRegulationRequired is true; otherwise the self-excluded message
     * is shown without a login check.
     */
    fun goToAccountStatus(context: Context) {
        if (navigatorHelper.isRegulationRequired())
            startIfLoggedIn(context, AccountStatusActivity.createIntent(context))
        else
            showSelfExcludedDialog()
    }

    /**
     * Used by screens gated on login alone, with no account-active check.
     */
    private fun startIfLoggedIn(context: Context, intent: Intent) {
        if (userManager.isLoggedIn()) {
            context.startActivity(intent)
        } else openSignIn(context)
    }

    /**
     * Gated on login alone; the intent comes from the subclass's createLimitsIntent, which the
     * account deep link also uses.
     */
    fun goToLimits(context: Context) {
        if (userManager.isLoggedIn()) {
            context.startActivity(createLimitsIntent(context))
        } else openSignIn(context)
    }

    abstract fun createLimitsIntent(context: Context): Intent

    fun goToSettings(context: Context) = startIfLoggedIn(context, SettingsActivity.newIntent(context))

    /**
     * When the subclass returns no intent for this token, nothing starts.
     */
    fun goToAuthenticatedPage(activity: Activity, userToken: String) {
        createAuthenticatedIntent(activity, userToken)?.let { intent ->
            activity.startActivity(intent)
        }
    }

    abstract fun createAuthenticatedIntent(context: Context, userToken: String): Intent?

    fun goToMyAccount(context: Context) = startIfLoggedIn(context, MyAccountActivity.createIntent(context))

    /**
     * Starts DocumentsHomeActivity behind the login and account gate. It is also the callback
     * target of the cannot-deposit message.
     */
    fun openBetHistory(context: Context) {
        if (userManager.isLoggedIn()) {
            if (navigatorHelper.isAccountActive()) {
                context.startActivity(DocumentsHomeActivity.createIntent(context))
            } else {
                showSelfExcludedDialog()
            }
        } else openSignIn(context)
    }

    fun goToMailBox(context: Context) {
        if (userManager.isLoggedIn()) {
            if (navigatorHelper.isAccountActive()) {
                context.startActivity(MailBoxActivity.createIntent(context))
            } else {
                showSelfExcludedDialog()
            }
        } else openSignIn(context)
    }

    /**
     * Shown only when sessionManager is a LocaleWrappingActivity; otherwise nothing happens. The
     * message handler is attached to that activity before publishing, and the title, text and
     * button label are read from its resources.
     */
    private fun showSelfExcludedDialog() {
        (sessionManager as? LocaleWrappingActivity)?.let {
            appMessageHandler.attachActivity(it)
            appMessageHandler.publish(
                TransientAppMessage.ofNegative(
                    it.getString(R.string.account_selfexcluded_title),
                    it.getString(R.string.account_selfexcluded),
                    it.getString(R.string.ok),
                )
            )
        }
    }

    /**
     * Uses the same activity check and attach-then-publish order as the self-excluded message. The
     * negative callback calls openBetHistory with that activity, which runs the login and account
     * gate again.
     */
    private fun showCannotDepositDialog() {
        (sessionManager as? LocaleWrappingActivity)?.let {
            appMessageHandler.attachActivity(it)
            appMessageHandler.publish(
                TransientAppMessage.build(
                    title = it.getString(R.string.cannot_deposit_title),
                    message = it.getString(R.string.cant_deposit_message),
                    btnRightText = it.getString(R.string.go_to_my_history),
                    negativeCallback = { openBetHistory(it) }
                )
            )
        }
    }

    fun goToBonusTermsAndConditions(context: Context, bonus: Bonus) {
        context.startActivity(BonusTnCActivity.createIntent(context, bonus))
    }

    /**
     * Copies the current activity's action and data URI onto the target, so the started screen
     * sees the link that opened this one. It then starts the target above the parent stack that
     * TaskStackBuilder derives from the manifest. It always returns true, so callers that return
     * its value report the link as handled.
     */
    private fun startDeepLinkActivity(activity: Activity, intent: Intent): Boolean {
        intent.apply {
            action = activity.intent.action
            data = activity.intent.data
        }
        TaskStackBuilder.create(activity).addNextIntentWithParentStack(intent).startActivities()
        return true
    }

    /**
     * Branches are tested top to bottom and the first match wins, so a URI matching an early host
     * and a later key takes the early branch. Branches without their own return fall to the final
     * true; only the explicit returns and the else path can report false. requestCode goes to
     * startLoginForResult, and when that returns true the link counts as handled and its target is
     * not opened here.
     */
    private fun tryDispatchManualDeeplink(
        activity: Activity,
        uri: Uri,
        requestCode: Int = 0,
        source: String? = null,
        extra: String? = null,
    ): Boolean {
        val host = uri.host
        when {
            // The home link opens popular bets rather than goToHome.
            host == activity.getString(R.string.deeplink_host_home) ||
                    uri.matches(activity.getString(R.string.applink_key_home)) -> {
                goToPopularBets(activity)
            }
            host == activity.getString(R.string.deeplink_host_sports) ||
                    uri.matches(activity.getString(R.string.deeplink_host_sports)) -> {
                // Last path segment as an Int: a final segment of 12 gives 12, and a word or an
                // empty path gives null.
                val id = uri.pathSegments.lastOrNull()?.toIntOrNull()
                // The all-offer key is tested before the id, so an all-offer link without a
                // numeric last segment returns false instead of opening the sports section.
                if (uri.matches(activity.getString(R.string.deeplink_host_all_offer))) {
                    return dispatchDeepLinkToAllOffer(activity, id, source, extra)
                }
                if (id != null) {
                    return dispatchDeepLinkToSportDetails(activity, id, source)
                }
                // Reached when no id could be read; the branch then reports true.
                goToSportsSection(activity)
            }
            host == activity.getString(R.string.deeplink_host_all_bets) ||
                    uri.matches(activity.getString(R.string.deeplink_host_all_bets)) -> {
                goToAllBets(activity)
            }
            host == activity.getString(R.string.deeplink_host_my_bets) ||
                    uri.matches(activity.getString(R.string.deeplink_host_my_bets)) -> {
                // The my-bets screen opens only when startLoginForResult returns false; either way
                // the branch reports true.
                if (!startLoginForResult(activity, requestCode)) {
                    dispatchDeepLinkToMyBets(activity, uri)
                }
            }
            host == activity.getString(R.string.deeplink_host_live_bets) -> {
                goToLiveBets(activity)
            }
            host == activity.getString(R.string.deeplink_host_poker) -> {
                goToPoker(activity)
            }
            // Matched by key only; this branch has no host form.
            uri.matches(activity.getString(R.string.applink_key_more_products)) -> {
                openMoreGames(activity)
            }
            host == activity.getString(R.string.deeplink_host_register) ||
                    uri.matches(activity.getString(R.string.applink_key_register)) -> {
                analyticsManager.trackRegisterCTA("DeepLink")
                return startDeepLinkActivity(activity, registerActivityIntent(activity))
            }
            uri.matches(activity.getString(R.string.applink_key_forgotpassword)) -> {
                return startDeepLinkActivity(activity, ForgotPasswordRequestActivity.createIntent(activity))
            }
            host == activity.getString(R.string.deeplink_host_renew_password) ||
                    uri.matches(activity.getString(R.string.applink_key_renewpassword)) -> {
                // Returns false when the token or user id parameter is missing.
                return dispatchDeepLinkToForgotPasswordConfirm(activity, uri)
            }
            host == activity.getString(R.string.deeplink_host_competition) -> {
                // The competition id is the last path segment as an Int; null or -1 reports false.
                return dispatchDeepLinkToCompetition(activity, uri.lastPathSegment?.toIntOrNull(), source, extra)
            }
            host == activity.getString(R.string.deeplink_host_event) ||
                    host == activity.getString(R.string.deeplink_host_match) -> {
                // Event and match hosts share one route. The id is the last path segment as a
                // Long, so a non-numeric segment reports false.
                return dispatchDeepLinkToMatchDetails(activity, uri.lastPathSegment?.toLongOrNull())
            }
            host == activity.getString(R.string.deeplink_host_challenge) -> {
                // The id handed to the web screen is the last path segment as a Long and may be
                // null.
                if (startLoginForResult(activity, requestCode)) return true
                startDeepLinkActivity(
                    activity,
                    NotificationWebActivity.createUrlSuffixIntent(activity, UrlSuffix.CHALLENGE, uri.lastPathSegment?.toLongOrNull())
                )
            }
            host == activity.getString(R.string.deeplink_host_promotion) -> {
                if (startLoginForResult(activity, requestCode)) return true
                startDeepLinkActivity(
                    activity,
                    NotificationWebActivity.createUrlSuffixIntent(activity, UrlSuffix.PROMOTION, uri.lastPathSegment?.toLongOrNull())
                )
            }
            // Besides the key, the whole URI must pass URLUtil.isValidUrl; if it fails, the later
            // branches are tried.
            uri.matches(activity.getString(R.string.applink_key_promotions)) && URLUtil.isValidUrl(uri.toString()) -> {
                if (startLoginForResult(activity, requestCode)) return true
                startDeepLinkActivity(activity, NotificationWebActivity.createUrlIntent(activity, uri.toString()))
            }
            host == activity.getString(R.string.deeplink_host_deposit) ||
                    uri.matches(activity.getString(R.string.applink_key_deposit)) -> {
                if (!startLoginForResult(activity, requestCode)) {
                    dispatchDeepLinkToDeposit(activity, uri)
                }
            }
            // The last path segment is taken as the mission id. dispatchDeepLinkToMissionDetails
            // treats a segment equal to the missions key as no id.
            host == activity.getString(R.string.deeplink_host_missions) ||
                    uri.matches(activity.getString(R.string.applink_key_missions)) -> {
                if (!startLoginForResult(activity, requestCode)) {
                    dispatchDeepLinkToMissionDetails(activity, uri.lastPathSegment)
                }
            }
            host == activity.getString(R.string.deeplink_host_content_center) ||
                    uri.matches(activity.getString(R.string.applink_key_contentcenter)) -> {
                if (!startLoginForResult(activity, requestCode)) {
                    openContentCenter(activity)
                }
            }
            // Login is checked before any sub-key is read. Sub-keys are tried in the listed order
            // and the first match picks the screen. A link matching none of them opens
            // MyAccountActivity.
            uri.matches(activity.getString(R.string.applink_key_account)) -> {
                if (startLoginForResult(activity, requestCode)) return true
                val intent = when {
                    uri.matches(activity.getString(R.string.applink_key_bonuses)) -> BonusWebActivity.createIntent(activity)
                    uri.matches(activity.getString(R.string.applink_key_mailbox)) -> MailBoxActivity.createIntent(activity)
                    uri.matches(activity.getString(R.string.applink_key_documents)) -> DocumentsHomeActivity.createIntent(activity)
                    uri.matches(activity.getString(R.string.applink_key_limits)) -> createLimitsIntent(activity)
                    uri.matches(activity.getString(R.string.applink_key_settings)) -> SettingsActivity.newIntent(activity)
                    uri.matches(activity.getString(R.string.applink_key_status)) -> AccountStatusActivity.createIntent(activity)
                    uri.matches(activity.getString(R.string.applink_key_personalinfo)) -> createPersonalInfoIntent(activity)
                    else -> MyAccountActivity.createIntent(activity)
                }
                startDeepLinkActivity(activity, intent)
            }
            // Not gated on login, unlike goToTransactions.
            uri.matches(activity.getString(R.string.applink_key_transactions)) -> {
                return startDeepLinkActivity(activity, TransactionsActivity.newIntent(activity))
            }
            uri.matches(activity.getString(R.string.applink_key_faq)) -> {
                return dispatchDeepLinkToFaq(activity, uri)
            }
            uri.matches(activity.getString(R.string.applink_key_responsiblegaming)) -> {
                return dispatchDeepLinkToResponsibleGaming(activity)
            }
            uri.matches(activity.getString(R.string.applink_key_termsandconditions)) -> {
                return dispatchDeepLinkToTermsAndConditions(activity)
            }
            uri.matches(activity.getString(R.string.applink_key_privacypolicy)) -> {
                return dispatchDeepLinkToPrivacyPolicy(activity)
            }
            else -> return dispatchDeepLinkByPath(
                activity,
                uri,
                source,
                extra
            )
        }
        // Result for every branch that did not return; each of them counts as handled.
        return true
    }

    /**
     * A null sportId starts nothing and reports false.
     */
    private fun dispatchDeepLinkToSportDetails(activity: Activity, sportId: Int?, source: String? = null): Boolean {
        var result = false
        if (sportId != null) {
            goToSportDetails(activity, sportId, source)
            result = true
        }
        return result
    }

    /**
     * Hosts and keys that no branch matched end here. The path is tested as sport, then
     * competition, then match. The first test that passes decides even if its id is unusable: a
     * sport path whose id is null returns false without trying the competition test. The sport
     * route drops source, while the other two pass source and extra. No match returns false, which
     * makes handleIntentDeepLink fall back to popular bets.
     */
    private fun dispatchDeepLinkByPath(activity: Activity, uri: Uri, source: String?, extra: String?): Boolean {
        val isSport = DeepLinkPathParser.isSportPath(uri.pathSegments)
        val isCompetition = DeepLinkPathParser.isCompetitionPath(uri.pathSegments)
        val isMatch = DeepLinkPathParser.isMatchPath(uri.pathSegments)

        if (isSport.isTrue()) {
            val sportId = DeepLinkPathParser.sportIdOf(uri.pathSegments)
            return dispatchDeepLinkToSportDetails(activity, sportId, source = null)
        }
        if (isCompetition.isTrue()) {
            val competitionId = DeepLinkPathParser.competitionIdOf(uri.pathSegments)
            return dispatchDeepLinkToCompetition(activity, competitionId, source, extra)
        }
        if (isMatch.isTrue()) {
            val matchId = DeepLinkPathParser.matchIdOf(uri.pathSegments)
            return dispatchDeepLinkToMatchDetails(activity, matchId, source, extra)
        }

        return false
    }

    /**
     * sportId comes from the last path segment; null reports false.
     */
    private fun dispatchDeepLinkToAllOffer(
        activity: Activity,
        sportId: Int?,
        source: String?,
        extra: String?,
    ): Boolean {
        var result = false
        if (sportId != null) {
            goToAllOffer(activity, sportId, source, extra)
            result = true
        }
        return result
    }

    /**
     * Always reports true. A null id, or an id equal to the missions key, sends the user to sports
     * home instead of opening a mission.
     */
    private fun dispatchDeepLinkToMissionDetails(
        activity: Activity,
        missionId: String?,
    ): Boolean {
        if (missionId != null && missionId != activity.getString(R.string.applink_key_missions)) {
            startDeepLinkActivity(activity, createMissionIntent(activity, missionId))
        } else {
            goToSportsHome(activity)
        }
        return true
    }

    /**
     * -1 is refused along with null: a last segment of -1 reports false and opens nothing.
     */
    private fun dispatchDeepLinkToCompetition(
        activity: Activity,
        competitionId: Int?,
        source: String?,
        extra: String?,
    ): Boolean {
        var result = false
        if (competitionId != null && competitionId != -1) {
            goToCompetition(activity, competitionId, source, extra)
            result = true
        }
        return result
    }

    /**
     * Called without source or extra from the event and match host branch, and with both from the
     * path route; preloadedData is never passed from here.
     */
    private fun dispatchDeepLinkToMatchDetails(
        activity: Activity,
        matchId: Long?,
        source: String? = null,
        extra: String? = null,
    ): Boolean {
        var result = false
        if (matchId != null) {
            goToMatchDetails(activity, matchId, source, extra)
            result = true
        }
        return result
    }

    /**
     * Opens the whole link URI as the page URL, query included.
     */
    private fun dispatchDeepLinkToFaq(activity: Activity, uri: Uri): Boolean =
        startDeepLinkActivity(activity, PublicWebPageActivity.newIntentForUrl(activity, uri.toString()))

    /**
     * Reports true through startDeepLinkActivity, as do the terms and privacy helpers below.
     */
    private fun dispatchDeepLinkToResponsibleGaming(activity: Activity): Boolean =
        startDeepLinkActivity(
            activity,
            PublicWebPageActivity.newIntent(activity, UrlSuffix.RESPONSIBLEGAMING)
        )

    private fun dispatchDeepLinkToTermsAndConditions(activity: Activity): Boolean =
        startDeepLinkActivity(
            activity,
            PublicWebPageActivity.newIntent(activity, UrlSuffix.TERMANDCONDITIONS)
        )

    private fun dispatchDeepLinkToPrivacyPolicy(activity: Activity): Boolean =
        startDeepLinkActivity(
            activity,
            PublicWebPageActivity.newIntent(activity, UrlSuffix.PRIVACYPOLICY)
        )

    /**
     * The type value is compared with MatchState names ignoring case, so a value of ONGOING
     * selects MatchState.Ongoing. A missing or unknown type falls back to Ongoing, and a match id
     * that does not parse as a Long becomes null.
     */
    private fun dispatchDeepLinkToMyBets(activity: Activity, uri: Uri) {
        val id = uri.getQueryParameter(activity.getString(R.string.deeplink_param_match_id))?.toLongOrNull()
        val type = uri.getQueryParameter(activity.getString(R.string.deeplink_param_type))?.let { type ->
            MatchState.values().find { it.name.equals(type, ignoreCase = true) }
        }
        goToMyBets(activity, type ?: MatchState.Ongoing, matchId =  id)
    }

    /**
     * Parameter names depend on the form of the link: the renew-password host uses the deeplink
     * names and the applink form uses the applink names. The token is evaluated before the user id
     * in the argument list, and either being missing returns false before any intent is built.
     */
    private fun dispatchDeepLinkToForgotPasswordConfirm(
        activity: Activity,
        uri: Uri,
    ): Boolean {
        val userId: String?
        val token: String?
        if (uri.host == activity.getString(R.string.deeplink_host_renew_password)) {
            userId = uri.getQueryParameter(activity.getString(R.string.deeplink_param_user_id))
            token = uri.getQueryParameter(activity.getString(R.string.deeplink_param_token))
        } else {
            userId = uri.getQueryParameter(activity.getString(R.string.applink_param_user_id))
            token = uri.getQueryParameter(activity.getString(R.string.applink_param_token))
        }
        return startDeepLinkActivity(
            activity,
            ForgotPasswordConfirmActivity.createIntent(
                activity,
                token ?: return false,
                userId ?: return false
            )
        )
    }

    /**
     * Chosen in order. A withdraw parameter equal to exactly true opens withdraw, so TRUE does not
     * count. Otherwise a restricted user gets the regulation intent, or deposit when there is
     * none. Otherwise deposit opens with the payment type when one is given, or plainly. It always
     * reports true.
     */
    private fun dispatchDeepLinkToDeposit(
        activity: Activity,
        uri: Uri,
    ): Boolean {
        val hasWithdraw = uri.getQueryParameter(activity.getString(R.string.applink_param_withdraw))
        val paymentType = uri.getQueryParameter(activity.getString(R.string.deeplink_param_payment_type))

        val intent = when {
            hasWithdraw != null && hasWithdraw == "true" -> {
                WithdrawActivity.newIntent(activity)
            }
            userStatusManager.isRestricted() -> regulationActivityIntent(activity, null)
                ?: DepositActivity.newIntent(activity)
            paymentType != null -> DepositActivity.newIntent(activity, paymentType)
            else -> DepositActivity.newIntent(activity)
        }

        return startDeepLinkActivity(activity, intent)
    }

    /**
     * Only an ACTION_VIEW intent with data is dispatched, with requestCode handed on for the login
     * step; source and extra stay null. Any other intent, or a link that no branch handled, opens
     * popular bets.
     */
    fun handleIntentDeepLink(activity: Activity, requestCode: Int) {
        val data = activity.intent.data
        if (activity.intent.action == Intent.ACTION_VIEW && data != null) {
            if (!tryDispatchManualDeeplink(activity = activity, uri = data, requestCode = requestCode)) {
                goToPopularBets(activity)
            }
        } else {
            goToPopularBets(activity)
        }
    }

    /**
     * Builds the same mission intent as the missions deep link but starts it plainly, without a
     * parent stack.
     */
    fun goToMission(context: Context, missionId: String) {
        context.startActivity(createMissionIntent(context, missionId))
    }

    abstract fun createMissionIntent(context: Context, missionId: String): Intent

    /* ***********************************************************
     * ***************  METHODS ONLY APP SIDE  ******************
     *************************************************************/

    abstract fun createPersonalInfoIntent(context: Context): Intent

    abstract fun goToStatistics(context: Context, javaScriptEnabled: Boolean)

    abstract fun goToMatchDetails(
        activity: Activity,
        matchId: Long,
        source: String? = null,
        extra: String? = null,
        preloadedData: MatchPreloadedData? = null,
    )

    /**
     * Nothing starts for a null activity; the intent comes from getSettingsIntent with the
     * hasBonus flag.
     */
    fun goToLoginForResult(activity: Activity?, hasBonus: Boolean) {
        // request code 66: the caller waits for the login result
        activity?.startActivityForResult(getSettingsIntent(activity, hasBonus), 66)
    }

    /**
     * The fragment tag is the guard: if a fragment with this tag is already attached, no second
     * dialog is shown. The same tag string is used for the lookup and for showing.
     */
    fun showMissionClaimFreebetDialog(activity: LocaleWrappingActivity, mission: Mission) {
        val previousFragment = activity.supportFragmentManager.findFragmentByTag("MissionClaimDradalorDialogFragment")
        if (previousFragment == null) FreebetClaimFragment.newInstance(mission).showFromActivity(activity, "MissionClaimDradalorDialogFragment")
    }

    /**
     * Same guard as the freebet dialog, using its own tag for both the lookup and the show.
     */
    fun showMissionClaimBonusMoneyDialog(activity: LocaleWrappingActivity, mission: Mission) {
        val previousFragment = activity.supportFragmentManager.findFragmentByTag("MissionClaimBonusMoneyDialogFragment")
        if (previousFragment == null) BonusMoneyClaimFragment.newInstance(mission).showFromActivity(activity, "MissionClaimBonusMoneyDialogFragment")
    }

    /* The destinations that the app's navigator opens (SportNavigator's overrides); the goTo*
     * members above reach them. */
    abstract fun openNoNetwork(context: Context, fromMainActivity: Boolean)

    abstract fun openGlobalNoConnection(context: Context, fromMainActivity: Boolean)

    abstract fun openLocalizationRestricted(context: Context, fromMainActivity: Boolean)

    abstract fun openSports(activity: Activity?)

    abstract fun openAllBets(activity: Activity?, clearTop: Boolean)

    abstract fun openPopularBets(activity: Activity?, clearTop: Boolean)

    abstract fun openCasino(activity: Activity?)

    abstract fun openMissions(activity: Activity?)

    abstract fun openMyBets(activity: Activity?, filter: MatchState, betId: Long?)

    abstract fun openTutorialFirstBetBettingSlip(activity: Activity, requestCode: Int)

    abstract fun openWinnings(context: Context, username: String)

    abstract fun createRegisterIntent(context: Context, missionId: String?): Intent

    abstract fun createCameraIntent(context: Context, flag: Boolean): Intent

    abstract fun createMasterMissionIntent(context: Context, masterMissionId: String): Intent

    abstract fun openContentCenter(context: Context)

    abstract fun openPinnedCompetition(activity: Activity?, pinnedCompetition: PinnedCompetition, missionId: String?, navigationDepth: String?)

    abstract fun openSportDetails(activity: Activity?, sportId: Int, missionId: String?, competition: PinnedCompetition?)

    abstract fun openAllOfferSport(activity: Activity?, sportId: Int, missionId: String?, navigationDepth: String?)

    abstract fun openCompetition(activity: Activity?, competitionId: Int, missionId: String?, navigationDepth: String?)

    abstract fun createCasinoRegulationIntent(context: Context, sport: String?): Intent?

    abstract fun checkPermission(activity: Activity, str: String): Boolean

    abstract fun setPromoVisible(activity: Activity, visible: Boolean)

    // The toolbar's Log in and the missions screen's retry: the login screen.
    fun openMissionHub(context: Context?) = context?.let { openSignIn(it) }

    /**
     * Hands off to the activity's back handling; a null activity does nothing.
     */
    fun goBack(activity: Activity?) {
        activity?.onBackPressed()
    }

    // The toolbar's balance: the deposit route.
    fun setupToolbar(activity: Activity?) = routeToDeposit(activity)

    companion object
}
