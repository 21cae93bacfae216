package reg.jaldavex.sport.features.tutorial.firstbet.step4

import betting.live.MatchState
import com.jaldavex.evtavio.ui.MyBetsViewModel

// Step 4's calls under the names it uses, each handed to the member that does the work.

/** The my bets list's arguments, opened on [selectedTab]. */
fun MyBetsViewModel.Companion.createArguments(selectedTab: MatchState) = createSavedStateArgs(selectedTab)

fun MyBetsViewModel.Companion.createInitialState(selectedTab: MatchState) = createSavedStateArgs(selectedTab)

internal fun TutorialFirstBetMyBetsFragment.getViewModel() = viewModel

/** The finish screen's "already logged once": the user is registered. */
fun TutorialFirstBetMyBetsViewModel.getFinishScreenData() = hasFirstBetCompleted()
