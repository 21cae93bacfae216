/*
 * Binds one betting-slip selection row from a SelectionViewState, covering the stake field, status
 * icons, labels, odds and error area, and sends user actions back through the constructor
 * callbacks. bindViewBinding pushes the state into the views. bind also subscribes to the stake
 * field's event stream: it forwards stake changes and switches between a narrow stake layout with
 * winnings shown and a wide one with winnings hidden. Both layouts come from ConstraintSet
 * transitions on firstLayout, while errors fade secondLayout in or out. firstFocus is the only
 * mutable state, and it lets focus gains after the first one resize without animation.
 */
package app.galsavex.epoxy

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import galsavex.binding.GalsaVexStakeBinding
import com.jaldavex.galsavex.R
import com.jaldavex.galsavex.core.ui.widget.stakefield.StakeFieldEvent
import com.jaldavex.galsavex.feature.single.SelectionViewState
import com.jaldavex.epoxy.ViewBindingKotlinModel
import com.jaldavex.sdk.extension.zeroAmount as AMOUNT_ZERO
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.expandTouchableAreaByScale
import com.jaldavex.sdk.extension.makeGone
import com.jaldavex.sdk.extension.makeVisible
import com.jaldavex.sdk.extension.setVisible
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.jaldavex.architecture.extensions.exhaustive
import java.math.BigDecimal
import com.google.android.material.textfield.TextInputEditText

/**
 * Epoxy model of a single selection in the betting slip.
 */
internal data class SelectionSingleEpoxy(
        private val viewState: SelectionViewState,
        private val onUpdateStake: (Long, BigDecimal) -> Unit,
        private val onDeleteSelection: (Long) -> Unit,
        private val attachCustomKeyboard: (TextInputEditText) -> Unit,
        private val showTooltip: (View) -> Unit
) : ViewBindingKotlinModel<GalsaVexStakeBinding>(R.layout.galsa_vex_stake) {

    /**
     * Set on the first focus gain this model handles, so later gains resize with zero duration. It
     * is declared outside the constructor, so data-class equality ignores it.
     */
    private var firstFocus = false

    //region Section-Methods
    @SuppressLint("ClickableViewAccessibility")
    override fun GalsaVexStakeBinding.bindViewBinding() {
        val binding = this
        binding.stakeField.apply {
            // Both the inner edit text and the field's touch focusability follow isStakeEnabled,
            // so a disabled stake can be neither typed into nor focused by touch.
            editText.isEnabled = viewState.isStakeEnabled
            isFocusableInTouchMode = viewState.isStakeEnabled
            setStake(viewState.stake)
            when {
                // The custom keyboard is attached only when the state asks for focus and the field
                // is visible; otherwise nothing happens.
                viewState.stakeRequestFocus -> {
                    if (isVisible) {
                        attachCustomKeyboard(this.editText)
                    }
                }

            }
            // When the field is not focused, the width follows the stake and is applied instantly.
            // A positive stake gives the narrow layout with winnings, and zero gives the wide one.
            // While focused, the layout is left to the focus handling in bind.
            if (editText.hasFocus().not()) {
                when {
                    viewState.stake > AMOUNT_ZERO -> binding.decreaseWidthStakeAnimation(0L)
                    else -> binding.increaseWidthStakeAnimation(0L)
                }
            }
            setFreebetEnabled(viewState.useFreebet)
        }
        binding.fourthIcon.setVisible(viewState.isLive)
        // The mission, boosted and cashout icons each open the tooltip for the tapped view, and
        // their clicks are enabled only when isTooltipEnabled is true.
        binding.fifthIcon.apply {
            isEnabled = viewState.isTooltipEnabled
            setVisible(viewState.isEligibleForMission)
            setOnClickListener { showTooltip(it) }
        }
        binding.firstIcon.apply {
            isEnabled = viewState.isTooltipEnabled
            setVisible(viewState.isBoosted)
            setOnClickListener { showTooltip(it) }
        }
        binding.secondIcon.apply {
            isEnabled = viewState.isTooltipEnabled
            setVisible(viewState.isAvailableForCashout)
            setOnClickListener { showTooltip(it) }
        }
        binding.thirdIcon.apply {
            isEnabled = viewState.isDeleteCrossEnabled
            // The delete cross's tap area is scaled by 2.5 on both axes, so the small icon is
            // easier to hit.
            expandTouchableAreaByScale(2.5f, 2.5f)
            setOnClickListener { onDeleteSelection(viewState.id) }
        }
        binding.labelOne.text = viewState.resultText
        binding.amountLabel.text = viewState.winningValue
        binding.closeIcon.setImageResource(viewState.sportIcon)
        binding.labelTwo.text = viewState.eventName
        binding.oddsText.updateFromSelection(viewState.currentSelection)
        // Errors are always applied with animate set to false here, so on rebinding the container
        // appears or disappears at once.
        binding.updateErrorState(false)
    }

    override fun bind(view: View) {
        super.bind(view)
        val binding = GalsaVexStakeBinding.bind(view)
        // The subscription is tied to the stake field's view lifecycle through RxLifecycle, so it
        // ends when the view detaches, and the returned disposable is not kept.
        binding.stakeField.eventsObservable
            .compose(RxLifecycleAndroid.bindView(binding.stakeField))
            .subscribe { event ->
                when (event) {
                    is StakeFieldEvent.StakeChanged -> onUpdateStake(viewState.id, event.stake)
                    // A reset reattaches the custom keyboard to the edit text.
                    StakeFieldEvent.Reset -> attachCustomKeyboard(binding.stakeField.editText)
                    is StakeFieldEvent.StakeFocused -> {
                        if (event.hasFocus) {
                            // The first focus gain with a zero stake animates over 600 ms, which
                            // means 300 ms of bounds change and 1200 ms of fade. Any later gain,
                            // or a positive stake, uses 0.
                            binding.decreaseWidthStakeAnimation(if (firstFocus || binding.stakeField.stake > AMOUNT_ZERO) 0L else ANIM_DURATION)
                            firstFocus = true
                        } else {
                            // On focus loss, a positive stake keeps the narrow layout with
                            // winnings. Only a zero stake widens the field again, with no
                            // animation.
                            if (binding.stakeField.stake > AMOUNT_ZERO) {
                                return@subscribe
                            }
                            binding.increaseWidthStakeAnimation(0L)
                        }
                    }
                }.exhaustive
            }.discardDisposable()
    }
    //endregion

    //region Section-Animated
    private fun GalsaVexStakeBinding.updateErrorState(animate: Boolean) {
        // The stake error, odds error and general message are copied from the state before the
        // container's visibility is decided.
        stakeField.setErrorMessage(viewState.stakeErrorMessage)
        firstLabel.setVisible(viewState.errorOddsIsVisible)
        firstLabel.text = viewState.errorOdds
        secondLabel.text = viewState.errorMessage
        if (viewState.errorContainerIsVisible) {
            showErrorContainer(animate)
        } else {
            hideErrorContainer(animate)
        }
    }

    /**
     * Starts from firstLayout's current constraints and makes only the winnings views visible. The
     * bounds change runs for half the duration and the label fades run for double, so 600 gives
     * 300 and 1200.
     */
    private fun GalsaVexStakeBinding.decreaseWidthStakeAnimation(animationDuration: Long) {
        ConstraintSet().apply {
            clone(firstLayout)
            setVisibility(R.id.stake_winnings_label, ConstraintSet.VISIBLE)
            setVisibility(R.id.stake_winnings_value, ConstraintSet.VISIBLE)
            val transition: Transition = ChangeBounds()
            transition.setDuration(animationDuration / 2)
            transition.setInterpolator(AccelerateDecelerateInterpolator())
            TransitionManager.beginDelayedTransition(firstLayout, transition)
            applyTo(firstLayout)
        }
        ObjectAnimator.ofFloat(totalLabel, "alpha", 0f, 1f).setDuration(animationDuration * 2).start()
        ObjectAnimator.ofFloat(amountLabel, "alpha", 0f, 1f).setDuration(animationDuration * 2).start()
    }

    /**
     * Hides the winnings views, shows the cashout and boosted icons according to the state, and
     * picks the anchor's end margin from whether either icon shows. This runs over the full
     * duration.
     */
    private fun GalsaVexStakeBinding.increaseWidthStakeAnimation(animationDuration: Long) {
        ConstraintSet().apply {
            clone(firstLayout)
            setVisibility(R.id.stake_winnings_label, ConstraintSet.GONE)
            setVisibility(R.id.stake_winnings_value, ConstraintSet.GONE)
            setVisibility(R.id.cashout_icon, if (viewState.isAvailableForCashout) ConstraintSet.VISIBLE else ConstraintSet.GONE)
            setVisibility(R.id.boosted_icon, if (viewState.isBoosted) ConstraintSet.VISIBLE else ConstraintSet.GONE)
            setMargin(R.id.selection_icons_anchor, ConstraintSet.END, firstLayout.resources.getDimensionPixelSize(
                if (viewState.isAvailableForCashout || viewState.isBoosted) R.dimen.margin_with_icons else R.dimen.margin_without_icons))
            val transition: Transition = ChangeBounds()
            transition.setDuration(animationDuration)
            transition.setInterpolator(AccelerateDecelerateInterpolator())
            TransitionManager.beginDelayedTransition(firstLayout, transition)
            applyTo(firstLayout)
        }
    }

    private fun GalsaVexStakeBinding.showErrorContainer(animate: Boolean) {
        // Acts only when the container is hidden, so a container that is already visible is not
        // faded in again. When animate is false the duration is 0 and alpha goes straight to 1.
        if (!secondLayout.isVisible) {
            secondLayout.makeVisible()
            ObjectAnimator.ofFloat(secondLayout, "alpha", 0f, 1f).setDuration(if (animate) 300 else 0).start()
        }
    }

    private fun GalsaVexStakeBinding.hideErrorContainer(animate: Boolean) {
        // Acts only when the container is visible. Without animation it is made gone immediately;
        // with animation its alpha fades to 0 over 300 ms.
        if (secondLayout.isVisible) {
            if (animate) {
                ObjectAnimator.ofFloat(secondLayout, "alpha", 1f, 0f).setDuration(300).apply {
                    addListener(ErrorAnimatorListener(this@hideErrorContainer))
                }.start()
            } else {
                secondLayout.makeGone()
            }
        }
    }

    private class ErrorAnimatorListener(private val binding: GalsaVexStakeBinding) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) {
            binding.secondLayout.makeGone()
        }

        override fun onAnimationEnd(animator: Animator) {
            //No-Op
        }

        override fun onAnimationCancel(animator: Animator) {
            //No-Op
        }

        override fun onAnimationStart(animator: Animator) {
            //No-Op
        }
    }
    //endregion

    companion object {
        /**
         * This is the base duration for the first focus narrowing, and decreaseWidthStakeAnimation
         * halves it for bounds and doubles it for fades.
         */
        private const val ANIM_DURATION = 600L
    }
}
