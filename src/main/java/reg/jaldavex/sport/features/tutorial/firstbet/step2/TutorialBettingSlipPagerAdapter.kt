/*
 * Serves three step-2 page fragments to the legacy slip's tab pager, gives each the same exit
 * listener, and reads the titles by position.
 */
package reg.jaldavex.sport.features.tutorial.firstbet.step2

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import screen.ScreenCallbacks

class TutorialBettingSlipPagerAdapter(
    fragmentManager: FragmentManager,
    private val titles: Array<String>,
    private val listener: ScreenCallbacks?
) : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * Made on the first getItem; the same three instances are returned from then on.
     */
    private val fragments: Array<TutorialFirstBetStep2Fragment> by lazy {
        arrayOf(
            createPageFragment(),
            createPageFragment(),
            createPageFragment()
        )
    }

    private fun createPageFragment(): TutorialFirstBetStep2Fragment {
        return TutorialFirstBetStep2Fragment.newInstance().apply {
            setListener(listener)
        }
    }

    /**
     * Fixed at three, so titles must hold at least three entries or getPageTitle throws.
     */
    override fun getCount(): Int = 3

    override fun getPageTitle(position: Int): CharSequence? = titles[position]

    override fun getItem(position: Int): TutorialFirstBetStep2Fragment = fragments[position]

    companion object
}
