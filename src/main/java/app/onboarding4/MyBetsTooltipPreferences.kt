package app.onboarding4

import com.jaldavex.sdk.storage.SharedPrefsStore

/**
 * Stores in SharedPreferences whether the My Bets onboarding
 * tooltip has been displayed.
 */
class MyBetsTooltipPreferences(
    private val sharedPreferences: SharedPrefsStore
) {

    /**
     * Defaults to false, so the tooltip counts as not shown until markDisplayed stores true.
     */
    fun hasAlreadyBeenDisplay(): Boolean {
        return sharedPreferences.getBoolean(MY_BETS_TO_TOP_BAR_DISPLAYED, false)
    }

    fun markDisplayed() {
        sharedPreferences.putBoolean(MY_BETS_TO_TOP_BAR_DISPLAYED, true)
    }

    companion object {
        private const val MY_BETS_TO_TOP_BAR_DISPLAYED = "onboarding:evtaVioToTopBarDisplayed"
    }
}
