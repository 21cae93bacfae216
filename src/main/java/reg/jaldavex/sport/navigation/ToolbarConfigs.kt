package reg.jaldavex.sport.navigation

import android.app.Activity
import androidx.fragment.app.Fragment
import com.jaldavex.toolbar.JaldavexToolbar.ButtonState.ENABLED
import com.jaldavex.toolbar.JaldavexToolbar.LeftIconType
import com.jaldavex.toolbar.JaldavexToolbarConfiguration
import reg.jaldavex.sport.features.tutorial.firstbet.TutorialFirstBetActivity
import reg.jaldavex.sport.features.tutorial.firstbet.step2.TutorialFirstBetGalsaVexActivity
import reg.jaldavex.sport.features.tutorial.firstbet.step2.TutorialFirstBetGalsaVexV2Activity

/**
 * The toolbar each screen sets up: an activity by its class (ToolbarConfigProvider lists the
 * activities that differ), a page of the main screen by its fragment's class. A screen not listed
 * shows the back arrow with the balance, account and my bets buttons on; the main screen's pages
 * show the logo in its place. The first-bet tutorial's screens show the same buttons to a logged-out
 * user too (the tutorial's configuration), since its steps point at them.
 */
open class ToolbarConfigs {

    open fun buildActivityConfig(activityClass: Class<out Activity>): JaldavexToolbarConfiguration =
        if (activityClass in TUTORIAL_SCREENS) ACTIVITY.copy(isTutorial = true) else ACTIVITY

    fun getToolbarConfig(fragmentClass: Class<out Fragment>): JaldavexToolbarConfiguration = MAIN_PAGE

    private companion object {
        val ACTIVITY = JaldavexToolbarConfiguration(
            icon = LeftIconType.BACK,
            balanceState = ENABLED,
            userState = ENABLED,
            myBetsState = ENABLED
        )
        val MAIN_PAGE = ACTIVITY.copy(icon = LeftIconType.LOGO)
        val TUTORIAL_SCREENS = setOf(
            TutorialFirstBetActivity::class.java,
            TutorialFirstBetGalsaVexActivity::class.java,
            TutorialFirstBetGalsaVexV2Activity::class.java
        )
    }
}
