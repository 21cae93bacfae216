/*
 * Shows the system betting slip fragment inside an Epoxy list item and routes view pager events
 * tagged with tab index 2 to it. On bind, the fragment is swapped into the container view. The
 * filtered event subscription stays tied to the frame view's attachment.
 */
package com.jaldavex.galsavex.core.viewpager

import androidx.fragment.app.FragmentManager
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import com.jaldavex.galsavex.R
import com.jaldavex.galsavex.feature.system.BettingSlipSystemFragment
import com.jaldavex.epoxy.ViewBindingKotlinModel
import com.jaldavex.sdk.extension.commitForFragment
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import galsavex.binding.GalsaVexContainerBinding
import io.reactivex.Observable

internal data class SystemFragmentEpoxy(
    private val fragmentManager: FragmentManager,
    private val baseFragment: TransactionAwareActivity,
    private val events: Observable<ViewPagerEvent>,
) : ViewBindingKotlinModel<GalsaVexContainerBinding>(R.layout.galsa_vex_container) {

    private fun isSystemTab(event: ViewPagerEvent): Boolean = event.tabIndex == 2

    /**
     * Runs on each event that passed isSystemTab and calls one fragment method per event type on
     * the instance created in the same bind.
     */
    private fun handleEvent(fragment: BettingSlipSystemFragment, event: ViewPagerEvent) {
        when (event) {
            is ViewPagerEvent.BackPressed -> fragment.submitStake()
            is ViewPagerEvent.DismissKeyboard -> fragment.refreshData()
            is ViewPagerEvent.CloseTooltip -> fragment.onDismissed()
        }
    }

    override fun GalsaVexContainerBinding.bind() {
        // A new instance is created on every bind, so state held by an earlier fragment object in
        // this container is not carried over.
        val fragment = BettingSlipSystemFragment.newInstance()
        fragmentManager.beginTransaction()
            .replace(R.id.fragment_container_view_system, fragment, BettingSlipSystemFragment.TAG)
            .commitForFragment(baseFragment)
        val disposable = events
            .filter(::isSystemTab)
            .compose(RxLifecycleAndroid.bindView(frame))
            .subscribe { handleEvent(fragment, it) }
        disposable.discardDisposable()
    }
}
