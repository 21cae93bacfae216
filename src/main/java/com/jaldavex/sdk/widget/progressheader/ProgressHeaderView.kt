/*
 * Shows a header with left, back, close and right buttons and a progress bar whose thumb is a
 * looping Lottie animation. Button clicks are pushed into a relay and exposed as buttonClickRelay,
 * so callers subscribe to a stream instead of setting listeners. A caller drives the view by
 * passing a ProgressHeaderViewState to render. render sets each button's visibility and label,
 * then hands the progress fraction to setProgress. setProgress either jumps to the value or
 * animates toward it, depending on the duration read from styled attributes at construction.
 */
package com.jaldavex.sdk.widget.progressheader

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import binding.ProgressHeaderBinding
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.jaldavex.sdk.extension.makeInvisible
import com.jaldavex.sdk.extension.makeVisible
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.widget.OffsetLottieDrawable
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import kotlin.math.round
import ui.progress.ProgressHeaderClickEvent
import ui.progress.ProgressHeaderViewState
import resources.R
import com.trello.rxlifecycle3.android.RxLifecycleAndroid

class ProgressHeaderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the header's child views are added directly under this
     * ConstraintLayout.
     */
    private val mBinding = ProgressHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Read from the progressAnimationDuration attribute; the default of 0 makes setProgress apply
     * values directly without animating.
     */
    private var mAnimationDuration: Long = 0L
    /**
     * Holds only the latest progress animation, so the next setProgress can cancel it.
     */
    private var mProgressAnimator: ObjectAnimator? = null

    private fun createThumbBackground(composition: LottieComposition): LottieDrawable {
        // Scale the animation to the thumb size
        val thumbSize = resources.getDimensionPixelSize(R.dimen.progressThumbSize).toFloat()

        return OffsetLottieDrawable()
                .apply {
                    setComposition(composition)
                    // For example, a 48px thumb with a composition whose bounds end at 96 gives a
                    // scale of 0.5, halving the animation to fit.
                    scale = thumbSize / composition.bounds.right
                    // Loops forever and starts at once, so the thumb is already animating when the
                    // bar receives it.
                    repeatCount = LottieDrawable.INFINITE
                    playAnimation()
                }
    }

    /**
     * A PublishRelay hands each click only to the subscribers present at that moment; clicks with
     * no subscriber are dropped.
     */
    private val mClickRelay: PublishRelay<ProgressHeaderClickEvent> = PublishRelay.create()
    /**
     * Wraps the relay so the stream completes when this view is detached from its window, ending
     * subscriptions tied to it.
     */
    val buttonClickRelay: Observable<ProgressHeaderClickEvent> =
            mClickRelay.compose(RxLifecycleAndroid.bindView(this))

    /* ---------- INITIALIZATION ---------- */
    init {
        // Configure progress bar
        mBinding.progressBar.apply {
            // 10000 steps let a fraction show to four decimal places; setProgress multiplies by
            // the same constant.
            max = 10000
            // Returning true keeps the bar from handling touches itself, so the thumb cannot be
            // dragged and progress changes only through render.
            setOnTouchListener { _, _ ->
                // Consume touch events
                true
            }
            incrementProgressBy(1)
        }
        // The composition loads asynchronously; the bar keeps its own thumb until the listener
        // swaps in the Lottie drawable.
        LottieCompositionFactory.fromRawRes(context, R.raw.progress_thumb).addListener { composition ->
            mBinding.progressBar.thumb = createThumbBackground(composition)
        }

        // Each button sends its own ProgressHeaderClickEvent value, so subscribers tell the
        // buttons apart by the event alone.
        mBinding.progressHeaderLeftButton.setOnClickListener {
            mClickRelay.accept(ProgressHeaderClickEvent.LEFT)
        }

        mBinding.progressHeaderBackButton.setOnClickListener {
            mClickRelay.accept(ProgressHeaderClickEvent.BACK)
        }

        mBinding.progressHeaderCloseButton.setOnClickListener {
            mClickRelay.accept(ProgressHeaderClickEvent.CLOSE)
        }

        mBinding.progressHeaderRightButton.setOnClickListener {
            mClickRelay.accept(ProgressHeaderClickEvent.RIGHT)
        }

        // Styled attributes must be recycled after reading, so the finally block recycles them
        // even if reading throws.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ProgressHeaderView, defStyleAttr, 0)
        try {
            mAnimationDuration =
                    typedArray.getInteger(R.styleable.ProgressHeaderView_progressAnimationDuration, 0).toLong()
        } finally {
            typedArray.recycle()
        }
    }

    // Progress is a fraction, scaled to the bar's 0..10000 range
    private fun setProgress(progress: Float) {
        mBinding.progressBar.clearAnimation()
        // Cancelling the previous animator stops two animations from writing progress at once, and
        // the new one starts from wherever the old one stopped.
        mProgressAnimator?.cancel()
        mProgressAnimator = null
        if (mAnimationDuration > 0) {
            // Animates from the bar's current value to the target. round rounds to the nearest
            // integer, with ties going to the even one.
            val progressAnimation = ObjectAnimator.ofInt(
                    mBinding.progressBar,
                    "progress",
                    mBinding.progressBar.progress,
                    round(progress * 10000).toInt()
            ).apply {
                // For example, with 300 ms and progress 0.75, the bar moves from its current
                // value, say 2500, to 7500, slowing toward the end.
                duration = mAnimationDuration
                interpolator = DecelerateInterpolator()
            }
            mProgressAnimator = progressAnimation
            progressAnimation.start()
        } else {
            mBinding.progressBar.progress = round(progress * 10000).toInt()
        }
    }

    /**
     * Applies the whole state on every call, without comparing it to the previous state.
     */
    fun render(viewState: ProgressHeaderViewState) {
        mBinding.progressHeaderLeftButton.run {
            setVisible(viewState.displayLeftButton)
            text = viewState.leftButtonLabel
        }

        mBinding.progressHeaderBackButton.setVisible(viewState.displayBackButton)
        mBinding.progressHeaderCloseButton.setVisible(viewState.displayCloseButton)

        mBinding.progressBar.run {
            if (viewState.displayProgress) {
                makeVisible()
            } else {
                makeInvisible()
            }
            // Runs even when the bar is hidden, and each call restarts the animation from the
            // current value, even if the target is unchanged.
            setProgress(viewState.progress)
        }

        mBinding.progressHeaderRightButton.run {
            setVisible(viewState.displayRightButton)
            text = viewState.rightButtonLabel
        }
    }
}
