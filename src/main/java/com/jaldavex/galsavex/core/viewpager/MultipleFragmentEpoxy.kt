/*
 * Shows the multiple betting slip fragment inside an Epoxy list item and forwards the shared view
 * pager events meant for tab 1 to it. Each bind puts a new fragment into the item's container. It
 * then subscribes to the event stream for as long as the frame view stays attached.
 */
package com.jaldavex.galsavex.core.viewpager

import androidx.fragment.app.FragmentManager
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import com.jaldavex.galsavex.R
import com.jaldavex.galsavex.feature.multiple.BettingSlipMultipleFragment
import com.jaldavex.epoxy.ViewBindingKotlinModel
import com.jaldavex.sdk.extension.commitForFragment
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import galsavex.binding.GalsaVexFrameBinding
import io.reactivex.Observable

internal data class MultipleFragmentEpoxy(
    private val fragmentManager: FragmentManager,
    private val baseFragment: TransactionAwareActivity,
    private val events: Observable<ViewPagerEvent>,
) : ViewBindingKotlinModel<GalsaVexFrameBinding>(R.layout.galsa_vex_frame) {

    /**
     * For example, CloseTooltip(1) passes, while CloseTooltip(0) or CloseTooltip(2) is left to the
     * other tab models.
     */
    private fun isMultipleTab(event: ViewPagerEvent): Boolean = event.tabIndex == 1

    private fun handleEvent(fragment: BettingSlipMultipleFragment, event: ViewPagerEvent) {
        when (event) {
            is ViewPagerEvent.BackPressed -> fragment.updateKeyboardVisibility()
            is ViewPagerEvent.DismissKeyboard -> fragment.reloadSlip()
            is ViewPagerEvent.CloseTooltip -> fragment.refreshBettingSlip()
        }
    }

    override fun GalsaVexFrameBinding.bind() {
        val fragment = BettingSlipMultipleFragment.createInstance()
        // Replace removes whatever fragment this container already holds, so a rebind leaves only
        // the newly created one.
        fragmentManager.beginTransaction()
            .replace(R.id.fragment_container_view_multiple, fragment, BettingSlipMultipleFragment.TAG)
            .commitForFragment(baseFragment)
        // bindView completes the stream once the frame view detaches from its window.
        val disposable = events
            .filter(::isMultipleTab)
            .compose(RxLifecycleAndroid.bindView(frame))
            .subscribe { handleEvent(fragment, it) }
        disposable.discardDisposable()
    }
}
