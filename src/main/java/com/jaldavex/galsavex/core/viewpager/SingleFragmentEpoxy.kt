/*
 * Shows the single betting slip fragment inside an Epoxy list item and passes it the shared view
 * pager events whose tab index is 0. Binding first installs the fragment with a replace
 * transaction committed through the activity. It then subscribes to events until the frame view
 * detaches.
 */
package com.jaldavex.galsavex.core.viewpager

import androidx.fragment.app.FragmentManager
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import com.jaldavex.galsavex.R
import com.jaldavex.galsavex.feature.single.BettingSlipSingleFragment
import com.jaldavex.epoxy.ViewBindingKotlinModel
import com.jaldavex.sdk.extension.commitForFragment
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import galsavex.binding.GalsaVexPanelBinding
import io.reactivex.Observable

/**
 * Because this is a data class, two models built from the same manager, activity and stream are
 * equal, and Epoxy's diffing uses that equality.
 */
internal data class SingleFragmentEpoxy(
    private val fragmentManager: FragmentManager,
    private val baseFragment: TransactionAwareActivity,
    private val events: Observable<ViewPagerEvent>,
) : ViewBindingKotlinModel<GalsaVexPanelBinding>(R.layout.galsa_vex_panel) {

    private fun isSingleTab(event: ViewPagerEvent): Boolean = event.tabIndex == 0

    /**
     * Each event type maps to one fragment callback; the index carried by the event only matters
     * to the filter.
     */
    private fun handleEvent(fragment: BettingSlipSingleFragment, event: ViewPagerEvent) {
        when (event) {
            is ViewPagerEvent.BackPressed -> fragment.onStakeChanged()
            is ViewPagerEvent.DismissKeyboard -> fragment.onPauseSlip()
            is ViewPagerEvent.CloseTooltip -> fragment.onResumeSlip()
        }
    }

    override fun GalsaVexPanelBinding.bind() {
        val fragment = BettingSlipSingleFragment.create()
        fragmentManager.beginTransaction()
            .replace(R.id.fragment_container_view_single, fragment, BettingSlipSingleFragment.TAG)
            .commitForFragment(baseFragment)
        val disposable = events
            .filter(::isSingleTab)
            .compose(RxLifecycleAndroid.bindView(frame))
            .subscribe { handleEvent(fragment, it) }
        disposable.discardDisposable()
    }
}
