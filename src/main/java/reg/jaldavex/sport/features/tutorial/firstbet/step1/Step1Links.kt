package reg.jaldavex.sport.features.tutorial.firstbet.step1

import android.util.Pair

// Step 1's calls under the names it uses, each handed to the member that does the work.

fun TutorialStep1ListController.Factory.build() = create()

fun TutorialLayoutOddsView.setOnOddsClick(onClick: (marketSelectionId: Long, positionCenter: Pair<Int, Int>) -> Unit) {
    onOddsClick = onClick
}

fun TutorialLayoutOddsView.setOnEmptyMarketClick(onClick: () -> Unit) {
    onEmptyMarketClick = onClick
}

internal fun com.jaldavex.betting.ui.odds.OddsBetTrendView.setDisplayStroke(displayStroke: Boolean) {
    this.displayStroke = displayStroke
}
