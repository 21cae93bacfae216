/*
 * Shows the legacy slip for the tutorial: a tab pager of three step-2 pages. Its tabs can neither
 * be swiped nor tapped, so the user cannot change page. startFirstTab starts the first page's
 * step.
 */
package reg.jaldavex.sport.features.tutorial.firstbet.step2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.binding2.TabsBinding
import screen.ScreenCallbacks
import com.jaldavex.sdk.extension.getChildViews
import rx.lifecycle.RxFragment
import sport.android.betclic.pt.R

class TutorialFirstBetBettingSlipFragment : RxFragment() {

    private val titles: Array<String> by lazy {
        arrayOf(
            getString(R.string.galsavex_single_title),
            getString(R.string.galsavex_multiple_title),
            getString(R.string.galsavex_systems_title)
        )
    }

    /**
     * Lazy, so it takes the value of listener when the view is first created; a listener set after
     * that does not reach the pages.
     */
    private val pagerAdapter: TutorialBettingSlipPagerAdapter by lazy {
        TutorialBettingSlipPagerAdapter(childFragmentManager, titles, listener)
    }

    var listener: ScreenCallbacks? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_betting_slip, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(TabsBinding.bind(view)) {
            viewPager.adapter = pagerAdapter
            tabLayout.setupWithViewPager(viewPager)
            viewPager.isSwipeable = false

            // Tabs are not selectable by the user during the tutorial
            (tabLayout.getChildAt(0) as LinearLayout).getChildViews().forEach {
                it.isClickable = false
            }
        }
    }

    fun startFirstTab() {
        // getItem returns the instance the adapter keeps, so this reaches the same page the pager
        // shows.
        pagerAdapter.getItem(0).showFirstStep()
    }


    companion object {
        fun newInstance(): TutorialFirstBetBettingSlipFragment {
            return TutorialFirstBetBettingSlipFragment()
        }
    }
}
