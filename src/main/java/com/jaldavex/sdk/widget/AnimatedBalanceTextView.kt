/*
 * A balance text view that either sets a new balance directly or animates it: the number counts
 * up, the view widens in two steps, and an optional linked sibling view pulses. The balance state
 * and formatting live in the injected viewModel, which every method reads. The stored balance is
 * updated only after animations have read the old value. Visibility and enabled state are mirrored
 * onto the linked view, and fixed-decimal mode forces the view visible until resetBalance restores
 * the requested visibility.
 */
package com.jaldavex.sdk.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Point
import android.graphics.PointF
import android.util.AttributeSet
import android.util.Property
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.format.CurrencyFormatter
import app.sdk.injector
import com.jaldavex.sdk.extension.animateNumberInTextView
import com.jaldavex.sdk.extension.getScreenLocation
import com.jaldavex.sdk.extension.makeVisible
import com.jaldavex.sdk.extension.measureTextWidth
import com.jaldavex.sdk.extension.resetWidthConstraints
import resources.R

class AnimatedBalanceTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {
    /**
     * Every balance method reads this, so it must be set before any of them run; in edit mode init
     * skips the injection call.
     */
    lateinit var viewModel: BalanceFormatter

    private var balanceViewId = View.NO_ID
    private var linkedView: View? = null
    /**
     * The visibility last asked for, kept so resetBalance can apply it after fixed-decimal mode
     * forced the view visible.
     */
    private var requestedVisibility = VISIBLE

    init {
        if (!isInEditMode) {
            injector().bindBalance(this)
        }

        context.obtainStyledAttributes(attrs, R.styleable.AnimatedBalanceTextView, 0, 0)
            .apply {
                try {
                    balanceViewId = getResourceId(R.styleable.AnimatedBalanceTextView_linkedView, 0)
                } finally {
                    recycle()
                }
            }
    }

    /**
     * Counts the shown number from the stored balance to newBalance. When it finishes, it switches
     * to auto decimals and writes the final formatted text.
     */
    private fun animateBalance(newBalance: Double, startDelay: Long, duration: Long) {
        animateNumberInTextView(
            numberFormatting = viewModel::formatBalance,
            start = viewModel.balanceValue,
            end = newBalance,
            initialDelay = startDelay,
            duration = duration,
            animationFinished = {
                viewModel.setAutoDecimal()
                setBalanceText(newBalance)
            }
        )
    }

    /**
     * baseWidth is the view width minus the current text width, i.e. the non-text space. For
     * example, width 300 with text 200 gives 100; trimmed new text 240 gives partialWidth 340;
     * adaptive text 260 gives fullWidth 360. The pulses and the final width step all start after
     * the 200 ms partial growth.
     */
    private fun animateWidth(
        newBalance: Double,
        startDelay: Long,
        duration: Long,
        withPulse: Boolean
    ) {
        val baseString = viewModel.formatBalance(viewModel.balanceValue)
        val baseWidth = width - measureTextWidth(baseString)
        val partialWidth =
            measureTextWidth(viewModel.formatTrimmed(newBalance)) + baseWidth
        val fullString = CurrencyFormatter.formatAmountAdaptive(newBalance)
        val fullWidth = measureTextWidth(fullString) + baseWidth
        val animatorSet = AnimatorSet()

        val partialGrowAnimator = ObjectAnimator.ofInt(this, "width", partialWidth).apply {
            this.duration = 200
        }

        animatorSet
            .play(partialGrowAnimator)
            .apply {
                if (withPulse && linkedView != null) {
                    before(createPulse(linkedView!!, View.SCALE_X, startDelay, duration))
                        .before(createPulse(linkedView!!, View.SCALE_Y, startDelay, duration))
                }
            }
            .before(
                ObjectAnimator.ofInt(this, "width", fullWidth).apply {
                    this.startDelay = startDelay + duration
                    this.duration = 200
                }
            )

        animatorSet.addListener(object : Animator.AnimatorListener {

            override fun onAnimationRepeat(animator: Animator) {
                // Not Implemented
            }

            // The scales are reset because a pulse ends on its stretched value, and the fixed
            // widths set by the animators are cleared.
            override fun onAnimationEnd(animator: Animator) {
                linkedView?.apply {
                    scaleX = 1f
                }

                linkedView?.apply {
                    scaleY = 1f
                }

                this@AnimatedBalanceTextView.resetWidthConstraints()
            }

            override fun onAnimationCancel(animator: Animator) {
                // Not Implemented
            }

            override fun onAnimationStart(animator: Animator) {
                // Not Implemented
            }
        })

        animatorSet.start()
    }

    /**
     * Each leg lasts duration/16 and repeats 16 times in reverse mode, giving 17 legs. For 1000 ms
     * that is 62 ms per leg, about 1054 ms in all, ending at scale 1.2.
     */
    private fun createPulse(
        view: View,
        property: Property<View, Float>,
        startDelay: Long,
        duration: Long
    ): ObjectAnimator =
        ObjectAnimator.ofFloat(view, property, 1f, 1.2f).apply {
            this.startDelay = startDelay
            this.duration = duration / 16
            repeatCount = 16
            repeatMode = ObjectAnimator.REVERSE
        }

    private fun updateBalance(
        animate: Boolean,
        withPulse: Boolean,
        newBalance: Double?,
        duration: Long,
        startDelay: Long
    ) {
        if (animate) {
            // Animations start on the next layout pass, so the current width and the text
            // measurements reflect the laid-out view.
            addOnLayoutChangeListener(
                object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        l: Int,
                        t: Int,
                        r: Int,
                        b: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself so the animation runs for a single layout
                        // change only.
                        view.removeOnLayoutChangeListener(this)
                        // Both animations read viewModel.balanceValue as the old value, so the stored
                        // balance is updated only after they start.
                        animateBalance(newBalance!!, startDelay, duration)
                        animateWidth(newBalance, startDelay, duration, withPulse)
                        viewModel.setBalance(newBalance)
                    }
                }
            )

            requestLayout()
        } else {
            // Without animation, the text and the stored balance change at once.
            setBalanceText(newBalance)
            viewModel.setBalance(newBalance)
        }
    }

    private fun setBalanceText(newBalance: Double?) {
        val balance = viewModel.formatBalance(newBalance)
        text = balance
    }

    /**
     * Always animates with a pulse from the stored balance, e.g. 10.5 plus a 2.0 reward animates
     * to 12.5.
     */
    fun addToBalance(reward: Double, duration: Long, startDelay: Long) {
        val newBalance = viewModel.balanceValue + reward
        updateBalance(
            true,
            true,
            newBalance,
            duration,
            startDelay
        )
    }

    fun resetBalance() {
        viewModel.setAutoDecimal()
        setBalanceText(viewModel.balanceValue)
        // Calls super directly to apply the visibility recorded earlier, bypassing the
        // fixed-decimal override.
        super.setVisibility(requestedVisibility)
    }

    /**
     * Returns the screen point at the linked view's centre, shifted left by how much the text
     * grows. For example, link x 500, width 40, text 200 to 240 gives 500-40+20 = 480. Without a
     * linked view it returns (0, 0).
     */
    fun getBalanceAnchor(balance: Double): PointF {
        val linkedView = linkedView
        if (linkedView == null) {
            return PointF(0f, 0f)
        }

        val baseString: String = viewModel.formatBalance(viewModel.balanceValue)
        val baseWidth = measureTextWidth(baseString)
        val partialWidth = measureTextWidth(
            viewModel.formatTrimmed(viewModel.balanceValue + balance)
        )
        val linkPos: Point = linkedView.getScreenLocation()

        return PointF(
            linkPos.x - (partialWidth - baseWidth) + linkedView.width / 2f,
            linkPos.y + linkedView.height / 2f
        )
    }

    fun refreshBalance() {
        viewModel.setFixedDecimal()
        setBalanceText(viewModel.balanceValue)
        makeVisible()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (balanceViewId != View.NO_ID) {
            // The linked view is looked up among the parent's children, then given this view's
            // current visibility and enabled state.
            linkedView = (parent as? View)?.findViewById(balanceViewId)
            linkedView?.visibility = this@AnimatedBalanceTextView.visibility
            linkedView?.isEnabled = this@AnimatedBalanceTextView.isEnabled
        }
    }

    override fun onDetachedFromWindow() {
        // Drops the reference while detached; the view is looked up again on the next attach.
        linkedView = null
        super.onDetachedFromWindow()
    }

    /**
     * Animates only when the balance rises and the view is shown, and never pulses. Equal balances
     * only update the stored value, leaving the text unchanged.
     */
    fun setBalance(newBalance: Double?) {
        if (viewModel.isDifferentFrom(newBalance)) {
            updateBalance(
                viewModel.isLessThan(newBalance) && isShown,
                false,
                newBalance,
                BALANCE_ANIMATION_DURATION_MS,
                BALANCE_ANIMATION_START_DELAY_MS
            )
        } else {
            viewModel.setBalance(newBalance)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        linkedView?.isEnabled = enabled
    }

    override fun setVisibility(visibility: Int) {
        var requestedVisibility = visibility
        this.requestedVisibility = requestedVisibility
        // In edit mode viewModel is never injected, so the check is skipped. In fixed-decimal mode
        // the view and linked view are forced visible, and the request is kept for resetBalance.
        if (!isInEditMode && viewModel.getUseFixedDecimal()) {
            requestedVisibility = VISIBLE
            super.setVisibility(VISIBLE)
        } else {
            super.setVisibility(requestedVisibility)
        }

        linkedView?.setVisibility(requestedVisibility)
    }

    companion object {
        private const val BALANCE_ANIMATION_DURATION_MS: Long = 1000
        private const val BALANCE_ANIMATION_START_DELAY_MS: Long = 200
    }
}
