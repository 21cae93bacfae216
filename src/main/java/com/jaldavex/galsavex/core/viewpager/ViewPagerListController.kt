/*
 * Builds up to three Epoxy models for the betting slip pager from a tab count, sharing one
 * fragment manager, activity and event stream among them. Models are added in tab order, so each
 * model's list position matches the tab index it filters on.
 */
package com.jaldavex.galsavex.core.viewpager

import androidx.fragment.app.FragmentManager
import com.airbnb.epoxy.TypedEpoxyController
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import io.reactivex.Observable

internal class ViewPagerListController(
    private val fragmentManager: FragmentManager,
    private val baseFragment: TransactionAwareActivity,
    private val events: Observable<ViewPagerEvent>,
) : TypedEpoxyController<Int>() {

    // data is the number of betting slip tabs to show
    override fun buildModels(data: Int) {
        val count = data
        // A count of 2 adds single and multiple; zero or a negative count adds nothing.
        if (count > 0) {
            SingleFragmentEpoxy(
                fragmentManager = fragmentManager,
                baseFragment = baseFragment,
                events = events,
            ).id("single").addTo(this)
        }
        if (count > 1) {
            MultipleFragmentEpoxy(
                fragmentManager = fragmentManager,
                baseFragment = baseFragment,
                events = events,
            ).id("multiple").addTo(this)
        }
        if (count > 2) {
            SystemFragmentEpoxy(
                fragmentManager = fragmentManager,
                baseFragment = baseFragment,
                events = events,
            ).id("system").addTo(this)
        }
    }
}
