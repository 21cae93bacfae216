package reg.jaldavex.sport.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutManager
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import app.casino.CasinoGameRepository
import app.galsavex.BettingSlipCartProvider
import app.injection.RegulationFeatureGate
import app.injection.factory.ViewModelSupplier
import app.navigation.Navigator
import balance2.BalanceManager
import betting.live.MatchState
import com.jaldavex.androidsportmodule.domain.models.PinnedCompetition
import com.jaldavex.androidsportmodule.features.match.newmatchpage.MatchFragment
import com.jaldavex.androidsportmodule.navigation.AppNavigator
import com.jaldavex.mission.model.Mission
import com.jaldavex.mission.model.claimable.Claimable
import com.jaldavex.limits.ui.LimitsActivity
import com.jaldavex.offer.ui.allbets.AllBetsFragment
import com.jaldavex.offer.ui.alloffersport.AllOfferSportFragment
import com.jaldavex.offer.ui.popular.PopularBetsFragment
import com.jaldavex.offer.ui.sports.SportsFragment
import com.jaldavex.payment.AutomaticWithdrawalManager
import com.jaldavex.sdk.domain.match.MatchPreloadedData
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import com.jaldavex.sport.ui.widget.Cart
import com.jaldavex.sport.ui.widget.CartButton
import com.jaldavex.update.ui.UpdateContainerAction
import com.jaldavex.winnings.WinningsRepository
import io.reactivex.Observable
import reg.jaldavex.sport.features.bottombar.BottomBarSection
import reg.jaldavex.sport.features.bottombar.BottomTabBarView

// The main screen's calls under the names it uses, each handed to the member that does the work.

fun <T : ViewModel> ViewModelSupplier<T>.create(): T = provide()

fun AppNavigator.navigateToMyBets(activity: Activity, filter: MatchState) = openMyBets(activity, filter, null)
fun AppNavigator.navigateToSports(activity: Activity) = openSports(activity)
fun AppNavigator.navigateToPopularBets(activity: Activity) = openPopularBets(activity, false)
fun AppNavigator.navigateToAllBets(activity: Activity) = openAllBets(activity, false)
fun AppNavigator.navigateToMissions(activity: Activity) = openMissions(activity)
fun AppNavigator.navigateToPoker(activity: Activity) = goToPoker(activity)
fun AppNavigator.navigateToMoreGames(activity: Activity) = openMoreGames(activity)
fun AppNavigator.navigateToCasino(activity: Activity) = openCasino(activity)
fun AppNavigator.navigateToLogin(activity: Activity) = goToLoginScreen(activity)
/** The main screen is home: it stays on the tab it opened on, a link's or else the first (goToHome would start a second main screen over it). */
fun AppNavigator.navigateToHome(activity: Activity) = Unit
fun AppNavigator.navigateToWinnings(context: Context, username: String) = openWinnings(context, username)
fun AppNavigator.navigateToSportDetails(activity: Activity, sportId: Int, missionId: String?) =
    openSportDetails(activity, sportId, missionId, null)
fun AppNavigator.navigateToPinnedCompetition(activity: Activity, competition: PinnedCompetition, missionId: String?) =
    openPinnedCompetition(activity, competition, missionId, null)
fun AppNavigator.navigateToSportCompetitions(activity: Activity, sportId: Int, missionId: String?) =
    openAllOfferSport(activity, sportId, missionId, null)
fun AppNavigator.navigateToCompetition(activity: Activity, competitionId: Int, missionId: String?) =
    openCompetition(activity, competitionId, missionId, null)
fun AppNavigator.navigateToMatch(activity: Activity, matchId: Long, preloadedData: MatchPreloadedData?) =
    goToMatchDetails(activity, matchId, preloadedData = preloadedData)
fun AppNavigator.showBonusMoneyClaim(activity: LocaleWrappingActivity, mission: Mission) =
    showMissionClaimBonusMoneyDialog(activity, mission)
fun AppNavigator.showFreebetClaim(activity: LocaleWrappingActivity, mission: Mission) =
    showMissionClaimFreebetDialog(activity, mission)
fun AppNavigator.openBettingSlip(context: Context) = goToBettingSlip(context)

/** A deep link the activity was opened with (its intent's data), as the launcher hands it over. */
fun AppNavigator.handleDeepLink(activity: Activity, requestCode: Int) = handleIntentDeepLink(activity, requestCode)

fun BettingSlipCartProvider.getCart(): Observable<Cart> = cartStream

/** The slip may be opened unless the user is self-excluded (who is then told so). */
fun BettingSlipCartProvider.canOpenBettingSlip(): Boolean = rejectIfSelfExcluded()

var BettingSlipCartProvider.marketInCart: Boolean
    get() = selectionPresent
    set(value) {
        selectionPresent = value
    }

val BettingSlipCartProvider.lastClickPosition: android.util.Pair<Int, Int>?
    get() = coinLocation

internal fun CartButton.bind(cart: Cart) = updateCart(cart)
internal fun CartButton.playAddAnimation() = pulse()

/**
 * True while loaded winnings wait for the user to see them: the onboarding's winnings validation
 * starts the loading when the load found winning bets, and the winnings screen finishes it.
 */
val WinningsRepository.hasWinningsToBeValidatedObservable: Observable<Boolean>
    get() = getLoading()

val RegulationFeatureGate.missionEnabledRelay: Observable<Boolean>
    get() = observeEnabled()

inline fun <reified T : Claimable> List<Mission>.firstWithClaimable(): Mission? =
    firstOrNull { mission -> mission.claimables.any { it is T } }

fun MainViewModel.claimToBeDisplayed() = claimablePopupStream()
val MainViewModel.hasMissionsChanged get() = missionEnabledObservable()
val MainViewModel.hasPokerChanged get() = pokerEnabledObservable()
fun MainViewModel.checkDisplayPopupRating() = ratingPopupCompletable()

val AutomaticWithdrawalManager.automaticWithdrawalDisplayStateRelay get() = displayState
fun CasinoGameRepository.getSessionDetails() = getSession()
val BalanceManager.balanceRelay get() = balanceObservable

/** The bottom bar tab that the content on top of the back stack belongs to. */
fun FragmentManager.selectedTab(): BottomBarSection? = findBottomBarTabInBackStack()

fun MainActivity.setSelectedTab(tab: String) = updateSelectedTab(tab)

/** A tab tapped again while shown: back to the top of its page where it can, else [navigate]. */
fun Navigator.onTabReselected(navigate: () -> Unit) = runIfLoggedInOrElse(navigate)

fun MainActivity.Companion.createIntent(
    context: Context,
    selectedTab: String,
    extras: Bundle? = null,
    filter: MatchState = MatchState.Ongoing
): Intent = newIntent(context, selectedTab, extrasBundle = extras, myBetsFilter = filter)

val UpdateContainerAction.OpenUrl.updateUrl: String
    get() = url

fun DynamicShortcuts.setupShortcuts(shortcutManager: ShortcutManager) = updateShortcuts(shortcutManager)

fun SportsFragment.Factory.newInstance() = create()
fun AllBetsFragment.Factory.newInstance() = create()
fun PopularBetsFragment.Factory.newInstance() = create()
fun MatchFragment.Companion.getFragmentTag(eventId: Long) = fragmentTag(eventId)
fun AllOfferSportFragment.Companion.newInstance(sportId: Int, missionId: String?, source: String?) =
    newInstanceForSport(sportId, missionId, source)
fun AllOfferSportFragment.Companion.newCompetitionInstance(competition: PinnedCompetition, missionId: String?, source: String?) =
    newInstanceForPinnedCompetition(competition, missionId, source)

/** The my bets / missions tab's animation, played when the onboarding tooltip asks for it. */
fun BottomTabBarView.playMissionAnimation() = playMyBetsAnimation()

fun LimitsActivity.Companion.newIntent(context: Context) = createIntent(context)

/** The main screen shows the app's transient messages (the one handler). */
fun com.jaldavex.androidusermodule.android.message.AppMessageHandler.attach(activity: LocaleWrappingActivity) =
    attachActivity(activity)
