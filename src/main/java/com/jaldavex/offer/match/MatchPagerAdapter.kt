/*
 * Feeds a ViewPager2 with one MatchFragment per entry of items, built from that entry's event id,
 * mission id, source and preloaded data, with the event id used as the stable item id.
 */
package com.jaldavex.offer.match

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jaldavex.androidsportmodule.features.match.newmatchpage.MatchFragment

internal class MatchPagerAdapter(fa: Fragment) : FragmentStateAdapter(fa) {

    var items: List<MatchPagerData> = emptyList()
        set(value) {
            field = value

            // Each new list triggers a full refresh; no diffing is done.
            notifyDataSetChanged()
        }

    /**
     * FragmentStateAdapter pairs this with getItemId to decide whether a kept fragment still
     * matches an entry, matched by eventId.
     */
    override fun containsItem(itemId: Long): Boolean {
        return items.any { it.eventId == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        val item = items[position]
        return MatchFragment.newInstance(
            eventId = item.eventId,
            missionId = item.missionId,
            sourceOf = item.source,
            matchPreloadedData = item.preloadedData
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return items[position].eventId
    }
}
