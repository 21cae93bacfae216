/*
 * Builds a two-page pager for one competition: page 0 is the events-filter fragment and page 1 the
 * outright fragment, both built from the same competition id, market filter and search query.
 */
package com.jaldavex.offer.ui.competition

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.jaldavex.offer.ui.competition.events.CompetitionEventsFilterFragment
import com.jaldavex.offer.ui.competition.outrights.CompetitionOutrightFragment
import app.logging2.logThrowable

class CompetitionPagerAdapter(
    fm: FragmentManager,
    private val competitionId: Int,
    private val sportId: Int,
    private val marketFilter: String?,
    private val searchQuery: String?,
) : FragmentStatePagerAdapter(fm, 1) {

    override fun getCount(): Int {
        return 2
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> CompetitionEventsFilterFragment.newInstance(competitionId, marketFilter, searchQuery)
            1 -> CompetitionOutrightFragment.newInstance(competitionId, sportId, marketFilter, searchQuery)
            else -> {
                IllegalArgumentException("Position provided exceeds pager bounds").logThrowable()
                // An out-of-range position is logged instead of thrown, and the fallback gets only
                // the competition id, so its market filter and search query default to null.
                CompetitionEventsFilterFragment.newInstance(competitionId)
            }
        }
    }
}
