/*
 * Shows a fading back-to-top image button whose visibility is driven by the injected view model.
 * On attach it subscribes to visibility updates on the main thread until the view detaches. Each
 * update either sets alpha at once or animates it. Clicks go back to the view model, and the end
 * of a full fade-in asks the view model to start its auto-hide timer.
 */
package com.jaldavex.sdk.backtotop

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.Transformation
import androidx.appcompat.widget.AppCompatImageView
import com.jaldavex.sdk.backtotop.BackToTopViewModel.BackToTopButtonViewData
import com.jaldavex.sdk.extension.discardDisposable
import app.sdk.injector
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlin.math.abs

class BackToTopButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AppCompatImageView(context, attrs, defStyle) {

    // ViewModel

    @Inject
    lateinit var viewModel: BackToTopViewModel

    // lifecycle

    init {
        if (!isInEditMode) {
            // Starts hidden and not clickable until the view model says to appear; injection fills
            // viewModel before the click listener or attach can use it.
            alpha = 0f
            isClickable = false
            injector().bindBackToTop(this)

            setOnClickListener(::onClick)
        }
    }

    private fun onClick(view: View) {
        viewModel.onButtonClick()
    }

    private fun onVisibilityChanged(data: BackToTopButtonViewData) = with(data) {
        // Clickability follows the target state at once, so a fading-out button stops taking
        // clicks before it is fully transparent.
        isClickable = appear
        val toAlpha = if (appear) 1f else 0f
        if (animate) {
            animateAlpha(toAlpha)
        } else {
            clearAnimation()
            alpha = toAlpha
        }
    }

    private fun animateAlpha(toAlpha: Float) {
        if (alpha == toAlpha) return

        // Starting from the current alpha lets a new fade take over from a half-finished one
        // without a jump.
        val fromAlpha = alpha

        val animation: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                alpha = (fromAlpha + (toAlpha - fromAlpha) * interpolatedTime).coerceIn(0f, 1f)
            }
        }

        // Duration scales with the distance to cover: a full fade from 0 to 1 takes 400 ms, while
        // reversing from 0.5 takes 200 ms.
        animation.duration =
            (abs(fromAlpha - toAlpha) * ANIMATION_DURATION_PER_ALPHA_DIFF_UNIT).toLong()
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                // Only a fade that ended fully shown starts the auto-hide timer, and the tolerance
                // absorbs float error. A fade to 0 passes false, which starts nothing.
                viewModel.scheduleAutoHide(alpha >= 0.999f)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        animation.interpolator = DecelerateInterpolator()

        clearAnimation()
        startAnimation(animation)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (isInEditMode) return

        viewModel.observeVisibility()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleAndroid.bindView(this))
            .subscribe(::onVisibilityChanged)
            .discardDisposable()
    }

    private companion object {
        const val ANIMATION_DURATION_PER_ALPHA_DIFF_UNIT = 400
    }
}
