/*
 * Shows the scoreboard's action banner, an inflated layout holding a looping Lottie icon and a
 * text, whose layout can run an animator loaded from resources. The init block applies the
 * optional highlighted background from XML, a fixed tint, the icon's infinite repeat and the
 * animator's target before any state arrives. setViewState then applies a new state only when it
 * differs from the last one. It shows or hides the icon, starts or cancels the animator and binds
 * the text.
 */
package com.jaldavex.scoreboard.ui.view.action

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.use
import app.ui.scoreboard.LottieBannerBinding
import com.jaldavex.scoreboard.ui.view.ScoreboardActionViewState
import com.jaldavex.sdk.extension.bindSimpleTextState
import com.jaldavex.sdk.extension.fadeAlpha
import com.jaldavex.sdk.extension.makeGone
import com.jaldavex.sdk.extension.makeVisible
import resources.AnimatorRes
import reg.jaldavex.sport.R.color as ColorRes
import resources.EventCardViewState
import resources.StyleableIds

class ScoreboardActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Last applied state, compared by equality so that an identical state skips rebinding and does
     * not restart the icon or the animator.
     */
    private var viewState: ScoreboardActionViewState? = null

    private val binding =
        LottieBannerBinding.inflate(LayoutInflater.from(context), this)

    private val animator: Animator =
        AnimatorInflater.loadAnimator(context, AnimatorRes.scoreboardAction)

    /**
     * The attributes are read inside use so the TypedArray is released. Without the highlighted
     * attribute the layout keeps the background it was inflated with.
     */
    init {
        context.obtainStyledAttributes(
            attrs,
            StyleableIds.ScoreboardActionView
        ).use {
            val highlighted = it.getBoolean(StyleableIds.ScoreboardActionViewHighlighted, false)
            if (highlighted) {
                binding.layout.setBackgroundResource(EventCardViewState.scoreboardActionBackground)
            }
        }

        // The tint is set after the optional background swap, so it applies to whichever
        // background the layout ends up with.
        binding.layout.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(context, ColorRes.scoreboardActionTint)
        )

        // Set once here, so every animation loaded later in setViewState loops without end.
        binding.scoreboardActionLottie.repeatCount = ValueAnimator.INFINITE

        // The animator drives the inner layout, not this view, and keeps that target for the
        // view's whole life.
        animator.setTarget(binding.layout)
    }

    fun setViewState(newViewState: ScoreboardActionViewState?) {
        if (viewState != newViewState) {
            viewState = newViewState
            // A null state is stored but leaves the icon, animator and text as they were.
            viewState?.let {
                with(binding) {
                    if (it.iconVisible) {
                        scoreboardActionLottie.makeVisible()

                        scoreboardActionLottie.setAnimation(it.iconRes)
                        scoreboardActionLottie.playAnimation()
                    } else {
                        scoreboardActionLottie.fadeAlpha(false)
                        scoreboardActionLottie.makeGone()
                    }

                    if (it.fadeAnimation) {
                        animator.start()
                    } else {
                        animator.cancel()
                        binding.root.clearAnimation()
                    }

                    scoreboardActionText.bindSimpleTextState(it.textViewState)
                }
            }
        }
    }
}

/** The banner binding's animation and text views, as this view names them. */
private val LottieBannerBinding.scoreboardActionLottie get() = animationView
private val LottieBannerBinding.scoreboardActionText get() = textView
