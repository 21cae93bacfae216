/*
 * Pager adapter for the single, multiple and system betting slip tabs, built on
 * FragmentStatePagerAdapter so that only the visible page is resumed. instantiateItem and
 * destroyItem keep a map from position to each attached fragment. getFragmentAt reads that map,
 * and getItemPosition uses it to report untracked fragments as removed. The two remove methods
 * destroy the tracked multiple or system fragments, lower the page count, and notify the pager so
 * it drops those tabs.
 */
package com.jaldavex.androidsportmodule.features.galsavex

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.jaldavex.androidsportmodule.features.galsavex.multiple.BettingSlipMultipleFragment
import com.jaldavex.androidsportmodule.features.galsavex.single.BettingSlipSingleFragment
import com.jaldavex.androidsportmodule.features.galsavex.system.BettingSlipSystemFragment
import com.jaldavex.sdk.widget.viewpager.LockableViewPager
import app.logging2.logThrowable
internal class BettingSlipLockablePagerAdapter(
    childFragmentManager: FragmentManager,
    private val tabsTitle: Array<String>
) : FragmentStatePagerAdapter(
    childFragmentManager,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {

    companion object {
        private const val SINGLE_POSITION = 0
        private const val MULTIPLE_POSITION = 1
        private const val SYSTEM_POSITION = 2
    }

    private val fragments = SparseArray<Fragment>(3)
    /**
     * Starts at three tabs and drops by one for each fragment the remove methods destroy; nothing
     * in this class raises it again.
     */
    private var pageCount = 3

    override fun getItem(position: Int) =
            when (position) {
                SINGLE_POSITION -> BettingSlipSingleFragment.newInstance()
                MULTIPLE_POSITION -> BettingSlipMultipleFragment.newInstance()
                SYSTEM_POSITION -> BettingSlipSystemFragment.newInstance()
                else -> throw IllegalArgumentException("Position provided exceeds pager bounds")
            }

    override fun getCount(): Int = pageCount

    /**
     * tabsTitle needs an entry for every position below getCount, or indexing throws
     * ArrayIndexOutOfBoundsException.
     */
    override fun getPageTitle(position: Int): CharSequence? = tabsTitle[position]

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        fragments.put(position, fragment)
        return fragment
    }

    override fun getItemPosition(obj: Any): Int {
        // Fragments no longer tracked are reported as removed so the pager drops them
        val index = fragments.indexOfValue(obj as Fragment)
        // A tracked fragment reports the position it was instantiated at, so it keeps its place.
        return if (index == -1) POSITION_NONE else fragments.keyAt(index)
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        fragments.remove(position)
        super.destroyItem(container, position, `object`)
    }

    fun getFragmentAt(position: Int): Fragment? {
        val fragment = fragments[position]
        if (fragment == null) {
            // Logs instead of throwing, so callers must handle null when the page has not been
            // instantiated yet or has already been destroyed.
            logThrowable(IllegalStateException("pos: $position size:${fragments.size()} -> $fragments"))
        }
        return fragment
    }

    fun removeMultipleFragments(pager: LockableViewPager) {
        // Walks from the end because destroyItem removes map entries, and removing at a later
        // index leaves the earlier indices still to be visited where they were.
        for (index in fragments.size() - 1 downTo 0) {
            val fragment = fragments.valueAt(index)
            if (fragment is BettingSlipMultipleFragment) {
                destroyItem(pager, fragments.keyAt(index), fragment)
                // The page count falls by one for each destroyed fragment, e.g. from 3 to 2, and
                // notifyDataSetChanged makes the pager query getCount and getItemPosition again.
                pageCount--
                notifyDataSetChanged()
            }
        }
    }

    fun removeSystemFragments(pager: LockableViewPager) {
        for (index in 0 until fragments.size()) {
            val key = fragments.keyAt(index)
            val fragment = fragments.valueAt(index)
            // Matches by fragment type, not by position, so the page is found wherever it is
            // tracked.
            if (fragment is BettingSlipSystemFragment) {
                destroyItem(pager, key, fragment)
                pageCount--
                notifyDataSetChanged()
            }
        }
    }
}
