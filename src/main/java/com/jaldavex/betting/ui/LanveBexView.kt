/*
 * A footer view that inflates its own layout and redraws whenever viewState is assigned. Each new
 * state sets the visibility of the whole footer and of the share button, binds the mission
 * eligibility and reference text, and wires the share click area. A tap on that area emits Unit on
 * a relay that outside code observes through onShareClickRelay.
 */
package com.jaldavex.betting.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldavex.sdk.extension.bindTextState
import com.jaldavex.sdk.extension.setViewState
import com.jaldavex.sdk.extension.setVisible
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import binding.LanveBexBinding
import app.lanvebex.BetFooterViewState

class LanveBexView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var viewState: BetFooterViewState? = null
        set(value) {
            field = value
            // Every assignment rebinds all views; assigning null skips binding, so the previous
            // state stays on screen.
            bindViewState()
        }

    private val binding: LanveBexBinding =
        LanveBexBinding.inflate(LayoutInflater.from(context), this)

    private val shareClickRelay = PublishRelay.create<Unit>()
    /**
     * Exposed only as an Observable, so outside code can listen for taps but cannot emit them; a
     * PublishRelay sends only taps that happen after subscribing.
     */
    val onShareClickRelay: Observable<Unit> = shareClickRelay

    private fun bindViewState() {
        viewState?.apply {
            binding.root.setVisible(footerVisible)
            binding.footerMissionEligibility.setViewState(missionEligibilityViewState)
            // Share button
            binding.footerShare.setVisible(shareButtonVisible)
            binding.footerReference.bindTextState(referenceViewState.textState)
            // setOnClickListener replaces the previous listener, so repeated state updates still
            // emit one Unit per tap.
            binding.footerShareClickArea.setOnClickListener {
                shareClickRelay.accept(Unit)
            }
        }

    }
}
