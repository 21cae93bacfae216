/*
 * Turns session, winnings, withdrawal, logout and feature-flag streams into navigation effects for
 * the main screen, each sent to the view through sendEffect. onResume ties the winnings and
 * automatic-withdrawal subscriptions to pause disposables. onStart ties the pre-logout
 * subscription to stop disposables and, on the first start only, may redirect a logged-out user.
 * The public methods return streams that the view subscribes to itself: a rating popup signal, the
 * claimable popup and the mission and poker enabled flags.
 */
package reg.jaldavex.sport.navigation

import android.content.Context
import app.casino.CasinoGameRepository
import app.meldalio.FeatureFlipRegistry
import app.injection.RegulationFeatureGate
import app.session.LoginStateStore
import account.BalanceBase
import account.LoggedInBalance
import balance2.BalanceManager
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.mission.manager.MissionManager
import com.jaldavex.mission.model.Mission
import com.jaldavex.mission.model.claimable.Claimable
import com.jaldavex.payment.AutomaticWithdrawalDisplayState
import com.jaldavex.payment.AutomaticWithdrawalManager
import com.jaldavex.register.RegisterUseCase
import com.jaldavex.user.UserSessionManager
import com.jaldavex.winnings.WinningsRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import rating.RatingAppEligibility
import regulation.LobbyFromRegulationFeature as FeatureFlag
import reg.jaldavex.sport.navigation.NavigationAction as MainViewEffect

class MainViewModel(
    appContext: Context,
    private val missionManager: MissionManager,
    private val featureFlipManager: FeatureFlipRegistry,
    private val ratingAppHelper: RatingAppEligibility,
    private val balanceManager: BalanceManager,
    private val userManager: UserSessionManager,
    private val winningsManager: WinningsRepository,
    private val registerManager: RegisterUseCase,
    private val registerHelper: LoginStateStore,
    private val missionRegulationBehavior: RegulationFeatureGate,
    private val casinoRegulationBehavior: FeatureFlag,
    private val casinoManager: CasinoGameRepository,
    private val automaticWithdrawalManager: AutomaticWithdrawalManager,
    private val beforeLogoutRelay: Observable<Unit>
) : ActivityBaseViewModel<Unit, MainViewEffect>(appContext, Unit) {

    /**
     * Stays true until the first onStart ends, so the logged-out redirect is considered only once
     * per view model instance.
     */
    private var firstLaunch = true

    sealed class ClaimablePopup {
        data class BonusMoney(val mission: Mission) : ClaimablePopup()
        data class Freebet(val mission: Mission) : ClaimablePopup()
        object None : ClaimablePopup()
    }

    override fun onResume() {
        super.onResume()
        winningsManager.hasWinningsToBeValidatedObservable
            .filter { it == true }
            .subscribe {
                // An effect is sent only when a session with a user exists; the name falls back
                // from firstName to the username value, then to an empty string.
                userManager.currentLoggedInSession?.user?.let { user ->
                    val displayableName = user.firstName ?: user.username.value ?: ""
                    sendEffect(MainViewEffect.NavigateToWinnings(displayableName))
                }
            }
            .addToPauseDisposables()
        automaticWithdrawalManager.automaticWithdrawalDisplayStateRelay
            .subscribe { state ->
                if (state is AutomaticWithdrawalDisplayState.Display) {
                    sendEffect(MainViewEffect.NavigateToAutomaticWithdrawal(state.amount))
                }
            }
            .addToPauseDisposables()
    }

    override fun onStart() {
        super.onStart()
        // On each logout signal, if regulation asks for a recap popup, casino session details are
        // fetched; switchMap drops a fetch still pending when a new signal arrives, and a failed
        // fetch emits nothing instead of ending the subscription.
        beforeLogoutRelay.filter {
            casinoRegulationBehavior.hasRecapPopup()
        }.switchMap {
            casinoManager.getSessionDetails().toObservable()
                .onErrorResumeNext(Observable.empty())
        }.subscribe {
            sendEffect(MainViewEffect.DisplayLogoutSessionDetailsDialog(it))
        }.addToStopDisposables()
        // If the stored login state says logged in, the user goes to login; otherwise home, unless
        // registration has started, in which case nothing is sent.
        if (!userManager.isLoggedIn && firstLaunch) {
            when {
                registerHelper.isLoggedIn() -> sendEffect(MainViewEffect.NavigateToLogin)
                !registerManager.hasStartedRegister() -> sendEffect(MainViewEffect.NavigateToHome)
            }
        }
        // Cleared even when the user is logged in, so later starts never redirect.
        firstLaunch = false
    }

    /**
     * Completes on the first value where the flag is enabled and the user is eligible;
     * firstOrError makes it fail if the flag stream completes before that.
     */
    fun ratingPopupCompletable(): Completable =
        featureFlipManager.reviewPopupFrontFeatureEnabledFeature.observeEnabled()
            .filter { enabled -> enabled && ratingAppHelper.isRatingEligible() }
            .firstOrError()
            .ignoreElement()

    fun claimablePopupStream(): Observable<ClaimablePopup> {
        // combineLatest waits until both sources have emitted once, then recomputes on every
        // change of either.
        return Observable.combineLatest(
            missionManager.tooltipClaimableMissions,
            balanceManager.balanceRelay,
            BiFunction<List<Mission>, BalanceBase, List<Mission>> { missions, balance ->
                // The popup needs the balance to place its tooltip, so wait until the user balance is known
                if (balance is LoggedInBalance) missions else emptyList()
            })
            .map { missions ->
                missions.firstWithClaimable<Claimable.BonusMoney>()?.let { mission ->
                    return@map ClaimablePopup.BonusMoney(mission)
                }
                // Bonus money is checked first, so it wins over a dradalor when both are claimable.
                missions.firstWithClaimable<Claimable.Freebet>()?.let { mission ->
                    return@map ClaimablePopup.Freebet(mission)
                }
                // Reached when neither kind is claimable, including every case where the balance
                // is not a LoggedInBalance.
                ClaimablePopup.None
            }
    }

    /**
     * skip drops the first emission, so the subscriber sees only the values that follow it.
     */
    fun missionEnabledObservable() = missionRegulationBehavior.missionEnabledRelay.skip(1L)

    fun pokerEnabledObservable() = featureFlipManager.pokerFrontFeatureEnableFeature.observeEnabled().skip(1L)
}
