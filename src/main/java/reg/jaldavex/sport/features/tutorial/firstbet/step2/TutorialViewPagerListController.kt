/*
 * Builds one Epoxy model per betting-slip tab for the tutorial pager from a tab count. Every model
 * shares the same activity, weak fragment reference and listener and differs only in its tab name.
 */
package reg.jaldavex.sport.features.tutorial.firstbet.step2

import com.airbnb.epoxy.TypedEpoxyController
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import screen.ScreenCallbacks
import java.lang.ref.WeakReference

class TutorialViewPagerListController(
    private val fragmentActivity: LocaleWrappingActivity,
    private val bettingSlipSingleFragment: WeakReference<TutorialFirstBetBettingSlipSingleV2Fragment>,
    private val listener: ScreenCallbacks?
) : TypedEpoxyController<Int>() {
    /**
     * The count is cumulative. A value of 0 or less builds nothing, 2 builds single and multiple,
     * and 3 or more builds all three.
     */
    override fun buildModels(data: Int) {
        if (data > 0) // "single"
            TutorialSingleFragmentEpoxy(fragmentActivity, bettingSlipSingleFragment, listener).setTab("single").addTo(this)
        if (data > 1) // "multiple"
            TutorialSingleFragmentEpoxy(fragmentActivity, bettingSlipSingleFragment, listener).setTab("multiple").addTo(this)
        if (data > 2) // "system"
            TutorialSingleFragmentEpoxy(fragmentActivity, bettingSlipSingleFragment, listener).setTab("system").addTo(this)
    }
}
