/*
 * Fills the tutorial's bets list from the shared tutorial view model rather than through its own
 * fetch. It passes its dependencies to MyBetsViewModel along with a saved state built for the
 * Ended tab, then in init sets the state to the tutorial items. The start, fetch and
 * empty-view-button hooks are overridden to do nothing, and hasFirstBetCompleted reads the shared
 * view model's registered flag.
 */
package reg.jaldavex.sport.features.tutorial.firstbet.step4

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import betting.live.MatchState
import com.jaldavex.evtavio.cashout.CashoutManager
import com.jaldavex.evtavio.datasources.BetsPagingDataSourceFactory
import com.jaldavex.evtavio.ui.MyBetsViewModel
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import com.jaldavex.user.UserSessionManager
import app.evtavio.state.SelectionsListViewState
import app.ui2.ResourceProvider
import app.bet.viewstate.BetViewStateMapper
import cashout.analytics.CashoutAnalytics
import reg.jaldavex.sport.features.tutorial.firstbet.TutorialFirstBetViewModel
import reg.jaldavex.sport.features.tutorial.firstbet.isRegistered
import reg.jaldavex.sport.features.tutorial.firstbet.tutorialItems
import scroll.ScrollDataHolder

class TutorialFirstBetMyBetsViewModel(appContext: Context,
                                      myBetsFilterDataSourceProvider: BetsPagingDataSourceFactory,
                                      resourceProvider: ResourceProvider,
                                      userManager: UserSessionManager,
                                      analyticsManager: CashoutAnalytics,
                                      appLifecycleObserver: AppLifecycleObserver,
                                      cashoutManager: CashoutManager,
                                      scrollController: ScrollDataHolder,
                                      myBetsItemViewStateConverter: BetViewStateMapper,
                              invalidateCacheFunction: () -> Unit,
                              private val tutorialFirstBetViewModel: TutorialFirstBetViewModel) : MyBetsViewModel(appContext,
    myBetsFilterDataSourceProvider,
    resourceProvider,
    userManager,
    analyticsManager,
    appLifecycleObserver,
    myBetsItemViewStateConverter,
    scrollController,
    invalidateCacheFunction,
    cashoutManager,
    SavedStateHandle(MyBetsViewModel.createInitialState(MatchState.Ended))
) {
    /**
     * Runs after the parent's constructor, so the tutorial items are set on top of the parent's
     * initial state.
     */
    init {
        updateState {
            SelectionsListViewState.WithItems(tutorialFirstBetViewModel.tutorialItems, false)
        }
    }

    /**
     * Left empty, as are fetch and onEmptyViewButtonClick, so the parent's versions of these hooks
     * do not run for this screen.
     */
    override fun onStart() {
        // Intentionally left empty
    }

    override fun fetch() {
        // Intentionally left empty
    }

    override fun onEmptyViewButtonClick() {
        // Intentionally left empty
    }

    /**
     * True when the shared tutorial view model reports isRegistered. The step 4 fragment passes
     * this value to the finish dialog.
     */
    fun hasFirstBetCompleted(): Boolean {
        return tutorialFirstBetViewModel.isRegistered
    }
}
