/*
 * Fixed three-tab pager adapter for the single, multiple and system betting slip fragments, built
 * on FragmentPagerAdapter so that only the visible page is resumed. instantiateItem and
 * destroyItem keep a map from position to the fragment currently attached there. getFragmentAt
 * reads this map so callers can reach a live tab's fragment.
 */
package com.jaldavex.androidsportmodule.features.galsavex

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.jaldavex.androidsportmodule.features.galsavex.multiple.BettingSlipMultipleFragment
import com.jaldavex.androidsportmodule.features.galsavex.single.BettingSlipSingleFragment
import com.jaldavex.androidsportmodule.features.galsavex.system.BettingSlipSystemFragment
import app.logging2.logThrowable
class BettingSlipPagerAdapter(
    childFragmentManager: FragmentManager,
    private val tabsTitle: Array<String>
) : FragmentPagerAdapter(
    childFragmentManager,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {

    companion object {
        private const val SINGLE_POSITION = 0
        private const val MULTIPLE_POSITION = 1
        private const val SYSTEM_POSITION = 2
    }

    private val fragments = SparseArray<Fragment>(3)

    override fun getItem(position: Int) =
        when (position) {
            SINGLE_POSITION -> BettingSlipSingleFragment.newInstance()
            MULTIPLE_POSITION -> BettingSlipMultipleFragment.newInstance()
            SYSTEM_POSITION -> BettingSlipSystemFragment.newInstance()
            else -> throw IllegalArgumentException("Position provided exceeds pager bounds")
        }

    /**
     * Fixed at three, matching the three positions getItem handles; any other position makes
     * getItem throw.
     */
    override fun getCount(): Int = 3

    override fun getPageTitle(position: Int): CharSequence = tabsTitle[position]

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // super returns the fragment the manager already holds for this position, or a new one
        // from getItem; either way it is recorded here.
        val fragment = super.instantiateItem(container, position) as Fragment
        fragments.put(position, fragment)
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        fragments.remove(position)
        super.destroyItem(container, position, `object`)
    }

    fun getFragmentAt(position: Int): Fragment? {
        val fragment = fragments[position]
        // Logs instead of throwing; null means the page at that position is not attached yet or
        // was destroyed.
        if (fragment == null) {
            logThrowable(IllegalStateException("pos: $position size:${fragments.size()} -> $fragments"))
        }

        return fragment
    }
}
