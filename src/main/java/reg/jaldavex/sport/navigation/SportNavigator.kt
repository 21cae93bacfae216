/*
 * Routes the app's navigation requests to concrete screens. Most destinations split two ways: when
 * the caller already is MainActivity, the content container's fragment is swapped in place;
 * otherwise MainActivity, or a dedicated activity, is started with a destination key and extras.
 * Every bottom-bar tab goes through openBottomBarTab, which reuses or builds the tab's fragment,
 * drops a match page from the top of the back stack and selects the tab. Regulation gates and
 * feature flags choose between alternative screens for more games, my bets and the tutorial slip.
 * The many goTo* and footer overrides forward to a smaller set of open* members. The only mutable
 * state is the weak host reference written by setHost and read by sessionManager.
 */
package reg.jaldavex.sport.navigation

import app.ui.AccountNavigator
import app.legal.LegalPage
import app.urls.UrlSuffix
import app.web.PublicWebNavigator
import com.jaldavex.user.domain.bonus.Bonus
import app.bets3.BetListTab
import com.jaldavex.match.domain.bet.Bet
import com.jaldavex.evtavio.share.ui.ShareActivity
import com.jaldavex.settings.ui.SettingsActivity
import com.jaldavex.androidsportmodule.features.publicwebpage.PublicWebPageActivity
import app.analytics.setup.BettingSlipTracker
import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import betting.live.BetShareNavigator
import betting.live.MatchState
import app.bonus.ui.BonusNavigator
import com.jaldavex.account.features.personalinformation.ui.home.PersonalInformationActivity
import com.jaldavex.androidsportmodule.domain.mission.MissionsBalanceFragment
import com.jaldavex.androidsportmodule.domain.models.PinnedCompetition
import com.jaldavex.androidsportmodule.features.deposit.DepositActivity
import com.jaldavex.androidsportmodule.features.main.moregame.MoreGameActivity
import com.jaldavex.androidsportmodule.features.main.evtavio.EvtaVioActivity
import com.jaldavex.androidsportmodule.features.main.evtavio.MyBetsBackToTopFragment
import com.jaldavex.androidsportmodule.features.match.newmatchpage.MatchFragment
import com.jaldavex.androidsportmodule.navigation.AppNavigator
import com.jaldavex.androidsportmodule.navigation.DepositBehaviorResolver
import com.jaldavex.androidusermodule.android.message.AppMessageHandler
import com.jaldavex.camera.CameraActivity
import com.jaldavex.content_center.ui.ContentCenterActivity
import com.jaldavex.limits.ui.LimitsActivity
import com.jaldavex.login.digest.DigestLoginActivity
import com.jaldavex.login.forgotpassword.ForgotPasswordRequestActivity
import com.jaldavex.login.ui.LoginActivity
import com.jaldavex.mission.ui.mastermission.MasterMissionActivity
import com.jaldavex.offer.match.MatchPagerFragment
import com.jaldavex.offer.ui.allbets.AllBetsFragment
import com.jaldavex.offer.ui.alloffersport.AllOfferSportFragment
import com.jaldavex.offer.ui.competition.CompetitionFragment
import com.jaldavex.offer.ui.popular.PopularBetsFragment
import com.jaldavex.offer.ui.sports.SportsFragment
import com.jaldavex.offer.ui.sports.details.SportDetailsFragment
import com.jaldavex.register.RegisterActivity
import com.jaldavex.sdk.domain.match.MatchPreloadedData
import com.jaldavex.sdk.extension.isTrue
import com.jaldavex.sdk.extension.replaceFragment
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import com.jaldavex.winnings.WinningsActivity
import app.consent.ActivityGate
import app.meldalio.FeatureFlipRegistry
import fragments.getCurrentFragment
import app.galtano.FreebetInfoNavigator
import com.jaldavex.sdk.navigation.LocaleWrappingActivity as NavigationHost
import java.lang.ref.WeakReference
import match.MatchNavigator
import app.injection.RegulationFeatureGate
import app.di.factory.MoreGamesFragment
import reg.jaldavex.sport.features.admin.AdminActivity
import reg.jaldavex.sport.features.main.moregame.CasinoFragment
import reg.jaldavex.sport.features.main.moregame.PokerFragment
import reg.jaldavex.sport.features.splash.SplashActivity
import reg.jaldavex.sport.features.splash.errors.GlobalNoConnectionActivity
import reg.jaldavex.sport.features.splash.errors.LocalizationRestrictedActivity
import reg.jaldavex.sport.features.splash.errors.NoNetworkActivity
import reg.jaldavex.sport.features.tutorial.firstbet.TutorialFirstBetActivity
import reg.jaldavex.sport.features.tutorial.firstbet.popin.TutorialFirstBetPopInActivity
import reg.jaldavex.sport.features.tutorial.firstbet.step2.TutorialFirstBetGalsaVexActivity
import reg.jaldavex.sport.features.tutorial.firstbet.step2.TutorialFirstBetGalsaVexV2Activity
import regulation.RegulationBehavior
import sport.android.betclic.pt.R
import regulation.UserRegulationBehavior
import user.status.UserStatusRepository

/**
 * Parameters without val are passed straight to AppNavigator. Only the regulation gate, the
 * mission gate and the feature registry are kept here, because the routing choices below read
 * them.
 */
abstract class SportNavigator(
    navigatorHelper: DepositBehaviorResolver,
    analyticsManager: BettingSlipTracker,
    appMessageHandler: AppMessageHandler,
    userStatusManager: UserStatusRepository,
    userRegulationBehavior: UserRegulationBehavior,
    private val regulationBehavior: RegulationBehavior,
    private val missionRegulationBehavior: RegulationFeatureGate,
    private val featureFlipManager: FeatureFlipRegistry
) : AppNavigator(navigatorHelper, analyticsManager, featureFlipManager, appMessageHandler, userStatusManager, userRegulationBehavior),
    BetShareNavigator, AccountNavigator, BonusNavigator, MatchNavigator, ActivityGate,
    FreebetInfoNavigator, PublicWebNavigator {

    /**
     * Held weakly so the navigator does not keep the host alive. It stays null until setHost runs.
     */
    private var host: WeakReference<NavigationHost>? = null

    fun openSplash(activity: Activity) {
        // The intent comes entirely from SplashActivity.createIntent, and it is started with no
        // extra options.
        activity.startActivity(SplashActivity.createIntent(activity))
    }

    override fun goToPoker(activity: Activity?, showPokerTutorial: Boolean) {
        // Only this tab passes showPokerTutorial, and it is never null here. openBottomBarTab
        // therefore always builds a new PokerFragment carrying the flag, instead of reusing the
        // fragment already tagged "POKER".
        openBottomBarTab<PokerFragment>(
            activity,
            "POKER",
            "JaldavexPokerFragment",
            showPokerTutorial = showPokerTutorial
        )
    }

    override fun openNoNetwork(context: Context, fromMainActivity: Boolean) {
        // The three start-up error screens differ only in the activity they start.
        // fromMainActivity is handed to each screen's intent factory unchanged.
        context.startActivity(NoNetworkActivity.createIntent(context, fromMainActivity))
    }

    override fun openGlobalNoConnection(context: Context, fromMainActivity: Boolean) {
        context.startActivity(GlobalNoConnectionActivity.createIntent(context, fromMainActivity))
    }

    override fun openLocalizationRestricted(context: Context, fromMainActivity: Boolean) {
        context.startActivity(LocalizationRestrictedActivity.createIntent(context, fromMainActivity))
    }

    override fun openMoreGames(activity: Activity?) {
        // The standalone MoreGameActivity needs both conditions. For example, when regulation is
        // required but the poker front flag is off, the MORE_GAMES tab is used. A null activity
        // does nothing on either path: the first uses a safe call, and openBottomBarTab ignores
        // null.
        if (regulationBehavior.isRegulationRequired() && featureFlipManager.pokerFrontFeatureEnableFeature.isEnabled()) {
            activity?.startActivity(MoreGameActivity.createIntent(activity))
        } else {
            openBottomBarTab<MoreGamesFragment>(activity, "MORE_GAMES", "MoreGameFragment")
        }
    }

    override fun openSports(activity: Activity?) {
        openBottomBarTab<SportsFragment>(activity, "SPORTS", "SportsFragment")
    }

    override fun openAllBets(activity: Activity?, clearTop: Boolean) {
        // clearTop only affects the intent built when the caller is not MainActivity. Inside
        // MainActivity the configure block never runs and the tab is swapped in place.
        openBottomBarTab<AllBetsFragment>(activity, "ALL_BETS", "AllBetsFragment") {
            if (clearTop) {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }
    }

    override fun openPopularBets(activity: Activity?, clearTop: Boolean) {
        // For example, openPopularBets(otherActivity, true) starts MainActivity on "POPULAR_BETS"
        // with FLAG_ACTIVITY_CLEAR_TOP. If a MainActivity already runs in the task, it is brought
        // back and the activities above it are finished.
        openBottomBarTab<PopularBetsFragment>(activity, "POPULAR_BETS", "PopularBetsFragment") {
            if (clearTop) {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }
    }

    override fun openCasino(activity: Activity?) {
        // The tag is the key for fragment reuse and tab selection. The second string only names
        // the back-stack entry, so the two can differ, as "CASINO" and "JaldavexCasinoFragment" do
        // here.
        openBottomBarTab<CasinoFragment>(activity, "CASINO", "JaldavexCasinoFragment")
    }

    override fun openMissions(activity: Activity?) {
        openBottomBarTab<MissionsBalanceFragment>(activity, "MISSIONS", "SportMissionsFragment")
    }

    override fun openMyBets(activity: Activity?, filter: MatchState, betId: Long?) {
        // With the mission gate enabled, my bets open as EvtaVioActivity, the only path that
        // carries betId. filter reaches only that activity or the MainActivity intent built from
        // another activity. A fragment swapped in place is created without it.
        if (missionRegulationBehavior.isEnabled) {
            activity?.startActivity(EvtaVioActivity.createIntent(activity, filter, betId))
        } else {
            openBottomBarTab<MyBetsBackToTopFragment>(
                activity,
                "MY_BETS",
                "SportEvtaVioFragment",
                filter = filter
            )
        }
    }

    override fun openTutorialFirstBet(activity: Activity) {
        // The options bundle asks for a scene transition. The overridePendingTransition call that
        // follows sets fade-in and fade-out animations for this start.
        activity.startActivity(
            TutorialFirstBetActivity.createIntent(activity),
            ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
        )
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun openTutorialFirstBetPopIn(activity: Activity) {
        activity.startActivity(TutorialFirstBetPopInActivity.createIntent(activity))
        // Passing 0 for both animations starts the pop-in with no enter or exit animation.
        activity.overridePendingTransition(0, 0)
    }

    override fun openTutorialFirstBetBettingSlip(activity: Activity, requestCode: Int) {
        // The betting-slip flag picks the V2 tutorial activity or the older one. Either is started
        // for a result, so the outcome returns to the caller's onActivityResult under the same
        // requestCode.
        activity.startActivityForResult(
            if (featureFlipManager.bettingSlipV2FrontEnabledFeature.isEnabled()) {
                TutorialFirstBetGalsaVexV2Activity.newIntent(activity)
            } else {
                TutorialFirstBetGalsaVexActivity.newIntent(activity)
            },
            requestCode
        )
    }

    /**
     * No authenticated intent is built here; callers always receive null.
     */
    override fun createAuthenticatedIntent(context: Context, userToken: String): Intent? = null

    override fun openWinnings(context: Context, username: String) {
        // Goes through the open getWinningsIntent, so a subclass override changes which screen
        // this starts.
        context.startActivity(getWinningsIntent(context, username))
    }

    open fun getWinningsIntent(context: Context, username: String): Intent {
        return WinningsActivity.newIntent(context, username)
    }

    open fun getDigestLoginIntent(context: Context, fromLogin: Boolean): Intent {
        // Open like the other intent factories here; fromLogin is passed to the digest login
        // screen unchanged.
        return DigestLoginActivity.createIntent(context, fromLogin)
    }

    open fun getForgotPasswordIntent(context: Context, login: String?): Intent {
        // login may be null and is passed on as is to prefill the request screen's factory.
        return ForgotPasswordRequestActivity.createIntent(context, login)
    }

    override fun createRegisterIntent(context: Context, missionId: String?): Intent {
        return RegisterActivity.createIntent(context, missionId)
    }

    override fun createCameraIntent(context: Context, flag: Boolean): Intent {
        return CameraActivity.createIntent(context, flag)
    }

    override fun createMasterMissionIntent(context: Context, masterMissionId: String): Intent {
        return MasterMissionActivity.createIntent(context, masterMissionId)
    }

    override fun openSignIn(context: Context) {
        // Uses getLoginIntent, so an override of that factory also changes the screen opened here
        // and by goToLoginScreen, goToLogin, setPromoVisible and openBonusDetails' callers that
        // sign in.
        context.startActivity(getLoginIntent(context))
    }

    /** The cookie consents are set in the privacy center, shown over the activity. */
    fun openCookiePolicy(activity: Activity) = openRgpdPrivacyCenter(activity)

    open fun openAdmin(context: Context) {
        context.startActivity(AdminActivity.createIntent(context))
    }

    fun setHost(host: WeakReference<NavigationHost>) {
        // Replaces any earlier host. Because the reference is weak, the caller must keep the host
        // alive itself; once the host is collected, sessionManager reads null.
        this.host = host
    }

    /**
     * Resolved on every read rather than cached, so it is null before setHost and after the weakly
     * held host is collected. Callers must handle null.
     */
    override val sessionManager: NavigationHost?
        get() = host?.get()

    override fun getLoginIntent(context: Context): Intent {
        return LoginActivity.newIntent(context)
    }

    override fun createLimitsIntent(context: Context): Intent {
        return LimitsActivity.newIntent(context)
    }

    override fun openContentCenter(context: Context) {
        context.startActivity(ContentCenterActivity.newIntent(context))
    }

    open fun getDepositIntent(context: Context): Intent {
        // Open, and also used by goToDeposit, so one override changes both the deposit intent and
        // that navigation.
        return DepositActivity.newIntent(context)
    }

    override fun createPersonalInfoIntent(context: Context): Intent {
        return PersonalInformationActivity.newIntent(context)
    }

    override fun openPinnedCompetition(
        activity: Activity?,
        pinnedCompetition: PinnedCompetition,
        missionId: String?,
        navigationDepth: String?
    ) {
        // Inside MainActivity the pinned competition is shown in place in the content container.
        // From any other activity, MainActivity starts on the COMPETITION destination with only
        // pinnedCompetition and missionId in the extras, so navigationDepth is used only on the
        // in-place path.
        if (activity is MainActivity) {
            val fragment = AllOfferSportFragment.newCompetitionInstance(pinnedCompetition, missionId, navigationDepth)
            activity.replaceFragment(R.id.fragment_content, fragment, "CompetitionFragment")
        } else {
            val bundle = bundleOf("pinnedCompetition" to pinnedCompetition, "missionId" to missionId)
            activity?.startActivity(MainActivity.createIntent(activity, "COMPETITION", extras = bundle))
        }
    }

    override fun openSportDetails(
        activity: Activity?,
        sportId: Int,
        missionId: String?,
        competition: PinnedCompetition?
    ) {
        // Same split as the pinned competition. The extras carry sportId and missionId, so
        // competition and navigationDepth reach only the fragment built in place.
        if (activity is MainActivity) {
            val fragment = SportDetailsFragment.newInstance(sportId, missionId, competition)
            activity.replaceFragment(R.id.fragment_content, fragment, "SportDetailsFragment")
        } else {
            val bundle = bundleOf("sportId" to sportId, "missionId" to missionId)
            activity?.startActivity(MainActivity.createIntent(activity, "SPORTS_DETAILS", extras = bundle))
        }
    }

    override fun openAllOfferSport(
        activity: Activity?,
        sportId: Int,
        missionId: String?,
        navigationDepth: String?
    ) {
        if (activity is MainActivity) {
            // The in-place fragment is the all-offer view for a sport. The intent path reuses the
            // COMPETITION destination key, with sportId rather than a competition in the extras.
            val fragment = AllOfferSportFragment.newInstance(sportId, missionId, navigationDepth)
            activity.replaceFragment(R.id.fragment_content, fragment, "AllOfferSportFragment")
        } else {
            val bundle = bundleOf("sportId" to sportId, "missionId" to missionId)
            activity?.startActivity(MainActivity.createIntent(activity, "COMPETITION", extras = bundle))
        }
    }

    override fun openCompetition(
        activity: Activity?,
        competitionId: Int,
        missionId: String?,
        navigationDepth: String?
    ) {
        if (activity is MainActivity) {
            // Shares the "CompetitionFragment" tag with the pinned competition's in-place
            // fragment. On the intent path only competitionId and missionId are carried.
            val fragment = CompetitionFragment.newInstance(competitionId, missionId, navigationDepth)
            activity.replaceFragment(R.id.fragment_content, fragment, "CompetitionFragment")
        } else {
            val bundle = bundleOf("competitionId" to competitionId, "missionId" to missionId)
            activity?.startActivity(MainActivity.createIntent(activity, "COMPETITION", extras = bundle))
        }
    }

    override fun openMatch(
        activity: Activity?,
        matchId: Long,
        missionId: String?,
        navigationDepth: String?,
        matchPreloadedData: MatchPreloadedData?
    ) {
        if (activity is MainActivity) {
            // Do not refresh the fragment if it's already visible
            if (!isMatchFragmentVisible(activity, matchId)) {
                // The pager is tagged per match and pushed under the back-stack name
                // "MatchFragment". That is the name popMatchFragment looks for when a bottom-bar
                // tab is opened afterwards.
                activity.replaceFragment(
                    R.id.fragment_content,
                    MatchPagerFragment.newInstance(matchId, missionId, navigationDepth, matchPreloadedData),
                    MatchPagerFragment.getFragmentTag(matchId),
                    "MatchFragment"
                )
            }
        } else {
            // Only matchId and the preloaded data travel to MainActivity; missionId and
            // navigationDepth are not put in the extras.
            val bundle = bundleOf(
                "matchId" to matchId,
                "MATCH_DETAILS_PRELOADED_DATA" to matchPreloadedData
            )
            activity?.startActivity(MainActivity.createIntent(activity, "MATCH_DETAILS", extras = bundle))
        }
    }

    private fun isMatchFragmentVisible(activity: LocaleWrappingActivity, matchId: Long): Boolean {
        // Looks the fragment up by MatchFragment's tag for this matchId. isTrue reduces the
        // nullable visibility to a Boolean, and openMatch skips the replacement only when this
        // returns true.
        val matchFragment =
            activity.supportFragmentManager.findFragmentByTag(MatchFragment.getFragmentTag(
                matchId
            ))
        return matchFragment?.isVisible.isTrue()
    }

    /**
     * No casino regulation intent is built here; callers always receive null.
     */
    override fun createCasinoRegulationIntent(context: Context, sport: String?): Intent? = null

    private fun popMatchFragment(activity: MainActivity) {
        val backStackEntryCount = activity.supportFragmentManager.backStackEntryCount
        // The count must exceed 1, so a match page that is the only back-stack entry stays. For
        // example, with 3 entries the check reads index 2 and pops that entry only when its name
        // is "MatchFragment".
        if (backStackEntryCount > 1 &&
            activity.supportFragmentManager.getBackStackEntryAt(backStackEntryCount - 1).name == "MatchFragment"
        ) {
            // Remove "MatchFragment" from the backstack if there is any
            activity.supportFragmentManager.popBackStack()
        }
    }

    // Shows the bottom bar tab inside MainActivity, or starts MainActivity on that tab from any other activity
    private inline fun <reified T : Fragment> openBottomBarTab(
        activity: Activity?,
        tag: String,
        backStackName: String,
        showPokerTutorial: Boolean? = null,
        filter: MatchState = MatchState.Ongoing,
        configureIntent: Intent.() -> Unit = {}
    ) {
        if (activity is MainActivity) {
            // navigate is built first so a direct call and a reselection share the same steps. The
            // fragment is picked in this order: a new one whenever showPokerTutorial is given,
            // else the fragment already registered under tag, else a new one from
            // createBottomBarFragment. A trailing match page is then popped, the fragment replaced
            // and the tab selected.
            val navigate = {
                val fragment = showPokerTutorial?.let { createBottomBarFragment<T>(it) }
                    ?: activity.supportFragmentManager.findFragmentByTag(tag)
                    ?: createBottomBarFragment<T>()
                popMatchFragment(activity)
                activity.replaceFragment(R.id.fragment_content, fragment, tag, backStackName)
                activity.setSelectedTab(tag)
            }
            val currentFragment = getCurrentFragment(activity)
            // A visible current fragment of type T counts as a reselection, and navigate is handed
            // to onTabReselected instead of being run. Any other current fragment, or none,
            // navigates at once.
            if (currentFragment is T && currentFragment.isVisible) {
                onTabReselected(navigate)
            } else {
                navigate()
            }
        } else if (activity != null) {
            // From another activity, MainActivity starts on the tab key with filter, which
            // defaults to MatchState.Ongoing. The configure block runs before the start, which is
            // how CLEAR_TOP is added. A null activity matches neither branch, so nothing happens.
            val intent = MainActivity.createIntent(activity, tag, filter = filter)
            intent.configureIntent()
            activity.startActivity(intent)
        }
    }

    private inline fun <reified T : Fragment> createBottomBarFragment(showPokerTutorial: Boolean = false): Fragment {
        // reified is what lets T::class be compared at run time. showPokerTutorial is read only
        // for PokerFragment. Any other type throws IllegalArgumentException, so a new tab type
        // needs a branch here before openBottomBarTab can create it.
        return when (T::class) {
            SportsFragment::class -> SportsFragment.newInstance()
            AllBetsFragment::class -> AllBetsFragment.newInstance()
            PopularBetsFragment::class -> PopularBetsFragment.newInstance()
            MyBetsBackToTopFragment::class -> MyBetsBackToTopFragment.newInstance()
            MissionsBalanceFragment::class -> MissionsBalanceFragment.newInstance()
            MoreGamesFragment::class -> MoreGamesFragment.newInstance()
            CasinoFragment::class -> CasinoFragment.newInstance()
            PokerFragment::class -> PokerFragment.newInstance(showPokerTutorial)
            else -> throw IllegalArgumentException("Unrecognized bottom bar fragment")
        }
    }

    // AppNavigator's goTo* destinations, reached through the open* members that do the work.
    override fun goToAllOffer(activity: Activity?, offerId: Int, source: String?, deeplink: String?) =
        openAllOfferSport(activity, offerId, source, deeplink)

    override fun goToSportsSection(activity: Activity?) = openSports(activity)

    /**
     * source arrives as missionId and pinnedCompetition as the competition passed to the in-place
     * fragment.
     */
    override fun goToSportDetails(activity: Activity?, sportId: Int, source: String?, pinnedCompetition: PinnedCompetition?) =
        openSportDetails(activity, sportId, source, pinnedCompetition)

    /**
     * deeplink arrives as navigationDepth, which only the in-place CompetitionFragment receives.
     */
    override fun goToCompetition(activity: Activity?, competitionId: Int, source: String?, deeplink: String?) =
        openCompetition(activity, competitionId, source, deeplink)

    override fun goToPinnedCompetition(activity: Activity?, competition: PinnedCompetition, source: String?, deeplink: String?) =
        openPinnedCompetition(activity, competition, source, deeplink)

    /**
     * comesFromPreferredSportsPage is used as clearTop, so from another activity it starts
     * MainActivity with FLAG_ACTIVITY_CLEAR_TOP.
     */
    override fun goToPopularBets(activity: Activity, comesFromPreferredSportsPage: Boolean) =
        openPopularBets(activity, comesFromPreferredSportsPage)

    override fun goToAllBets(activity: Activity, comesFromPreferredSportsPage: Boolean) =
        openAllBets(activity, comesFromPreferredSportsPage)

    /**
     * matchId arrives as betId, which only the EvtaVioActivity path carries.
     */
    override fun goToMyBets(activity: Activity?, type: MatchState, matchId: Long?) = openMyBets(activity, type, matchId)

    /**
     * source arrives as missionId and extra as navigationDepth.
     */
    override fun goToMatchDetails(activity: Activity, matchId: Long, source: String?, extra: String?, preloadedData: MatchPreloadedData?) =
        openMatch(activity, matchId, source, extra, preloadedData)

    // The destinations that AppNavigator and the navigator interfaces name with other words, as
    // their callers use them: the bottom bar's tabs (missions, casino), the start's checks
    // (restricted location, no connection, no network) and the tutorial's slip.
    override fun goToHome(context: Context) = context.startActivity(MainActivity.newIntent(context, "POPULAR_BETS"))

    override fun goToSportsHome(activity: Activity?) = openMissions(activity)

    override fun goToLiveBets(activity: Activity?) = openCasino(activity)

    override fun goToLoginScreen(activity: Activity?) {
        // A null activity opens nothing; goToLogin below takes a non-null one.
        activity?.let { openSignIn(it) }
    }

    override fun goToLogin(activity: Activity) = openSignIn(activity)

    override fun openWebPage(context: Context, url: String) =
        context.startActivity(PublicWebPageActivity.newIntentForUrl(context, url))

    /**
     * javaScriptEnabled is handed on as fromMainActivity.
     */
    override fun goToStatistics(context: Context, javaScriptEnabled: Boolean) =
        openLocalizationRestricted(context, javaScriptEnabled)

    /**
     * isV2Design is handed on as fromMainActivity.
     */
    override fun goToPromotions(context: Context, isV2Design: Boolean) = openGlobalNoConnection(context, isV2Design)

    override fun goToLegacyScreen(activity: Context?, withBonus: Boolean) {
        // withBonus is handed on as fromMainActivity; a null context opens nothing.
        activity?.let { openNoNetwork(it, withBonus) }
    }

    override fun goToBetsHistory(activity: Activity?, initialPosition: Int) {
        // initialPosition becomes the request code that the tutorial slip's result comes back
        // with; a null activity opens nothing.
        activity?.let { openTutorialFirstBetBettingSlip(it, initialPosition) }
    }

    /** The string is a deep link (the content centre's, the privacy centre's policy key). */
    override fun checkPermission(activity: Activity, str: String) = handleDeepLink(activity, str)

    /**
     * Goes through the open getDepositIntent, so a subclass's deposit intent applies here too.
     */
    override fun goToDeposit(activity: Activity) = activity.startActivity(getDepositIntent(activity))

    /**
     * requireNotNull throws IllegalArgumentException for a null context. Only the context reaches
     * SettingsActivity's factory.
     */
    override fun getSettingsIntent(context: Context?, isFromLogin: Boolean): Intent =
        SettingsActivity.newIntent(requireNotNull(context))

    /**
     * campaign goes to the same RegisterActivity factory that createRegisterIntent calls with
     * missionId.
     */
    override fun registerActivityIntent(context: Context, campaign: String?): Intent =
        RegisterActivity.createIntent(context, campaign)

    override fun shareBets(context: Context, bets: List<Bet>, shareType: BetListTab) =
        context.startActivity(ShareActivity.createIntent(context, bets, shareType))

    /**
     * betId is passed as goToMatchDetails' matchId; the other arguments take the defaults declared
     * for that member.
     */
    override fun openBetDetails(activity: Activity, betId: Long) = goToMatchDetails(activity, betId)

    /** A mission by its id (a master card's, a mission's link): the master mission's screen, the one screen of a mission. */
    override fun createMissionIntent(context: Context, missionId: String): Intent =
        createMasterMissionIntent(context, missionId)

    /** A bonus's terms; with no bonus (the insufficient-balance dialog's Deposit), the deposit as my account's Deposit opens it. */
    override fun openBonusDetails(activity: Activity, bonus: Bonus?, bonusId: String?) {
        // The choice rests on bonus alone. For example, a null bonus routes to the deposit
        // whatever bonusId holds.
        if (bonus != null) goToBonusTermsAndConditions(activity, bonus) else routeToDeposit(activity)
    }

    /**
     * The promo shown ([visible]): a logged-out user gets the login over the screen they are on (my bets' Log in),
     * a logged-in one the home page, the screens above it closed (the tutorial's end, the content centre's empty screen).
     * Hidden (the regulation callback's logged-out resume, the match page's hidden display): the user stays where they are.
     */
    override fun setPromoVisible(activity: Activity, visible: Boolean) {
        // Nothing happens when visible is false. When it is true, openPopularBets runs with
        // clearTop set, so from another activity an existing MainActivity comes back with the
        // screens above it finished.
        if (visible) if (userManager.isLoggedIn()) openPopularBets(activity, true) else openSignIn(activity)
    }

    /** On to the bets to place now (an empty slip's or list's button), clearing the top when [isVisible]. */
    override fun setLoadingVisible(activity: Activity, isVisible: Boolean) = openAllBets(activity, isVisible)

    // The footer's links (PublicWebNavigator): what each member opens is read from the footer
    // views' effects that call it.

    /** A legal page is the public web page of the same suffix (LegalPage names are UrlSuffix suffixes). */
    override fun goToPublicWebPage(context: Context, page: LegalPage, openInSystemBrowser: Boolean) =
        goToPublicWebPage(context, UrlSuffix.findBySuffix(page.name), openInSystemBrowser)

    /** The footer's back effect: the home page. */
    override fun openHome(context: Context) = goToHome(context)

    /** The support link: the FAQ. */
    override fun openTerms(context: Context) = goToFaq(context, true)

    /** The help block's FAQ button; the flag is the page's header. */
    override fun openSettings(context: Context, isLive: Boolean) = goToFaq(context, isLive)

    /** The more games link. */
    override fun openHelp(context: Context) = openMoreGames(context as? Activity)

    /** The help block's first-bet tutorial. */
    override fun openSupport(context: Context) {
        (context as? Activity)?.let { openTutorialFirstBet(it) }
    }

    /** The help block's poker tutorial: the poker tab, with its tutorial when [isLive]. */
    override fun openRegistration(context: Context, isLive: Boolean) = goToPoker(context as? Activity, isLive)
}
