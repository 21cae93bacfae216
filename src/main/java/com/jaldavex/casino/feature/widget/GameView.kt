/*
 * Shows one game as a rounded card. bind fills in the rating, the title and the click handler from
 * a Game, then starts a Glide thumbnail load into the icon image. When the image arrives, the
 * request's listener sets the card's final look. A hit from the memory cache jumps straight to the
 * end state in resetViewState; any other source runs startFadeAnimation, which fades the title out
 * and the badge in, and moves the rating colour to white over 250 ms. bind puts the card back into
 * its starting state each time, so a reused card starts clean.
 */
package com.jaldavex.casino.feature.widget

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.casino.binding.GameCardBinding
import app.ui.cards.RoundedCardView
import com.jaldavex.casino.domain.model.Game
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions as ImageLoadingOptions

class GameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RoundedCardView(context, attrs, defStyleAttr) {

    /**
     * Called with the bound game on each click; while it is null, clicks do nothing.
     */
    var onGameClicked: ((Game) -> Unit)? = null

    private val binding = GameCardBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    /**
     * One listener is shared by every load from this view; it only picks between the instant and
     * the animated end state.
     */
    private val glideListener = object : RequestListener<Drawable> {
        // Returning true consumes the failure, so Glide does not pass it on to the target, and the
        // card keeps its starting state with the title visible.
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean,
        ): Boolean = true
        override fun onResourceReady(
            resource: Drawable,
            model: Any?,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean,
        ): Boolean {
            if (dataSource == DataSource.MEMORY_CACHE) resetViewState()
            else startFadeAnimation()
            // Returning false lets Glide still put the drawable into the image view and run the
            // cross-fade.
            return false
        }
    }

    /**
     * Resets the card to its starting state first: rating in its initial colour, badge hidden,
     * title fully shown. This stops a reused card from keeping the previous game's end state.
     */
    fun bind(game: Game) {
        binding.ratingView.rating = game.rating
        binding.ratingView.enabledColor = binding.ratingView.initialEnabledColor
        binding.badgeImage.alpha = 0f

        binding.titleText.text = game.name
        binding.titleText.alpha = 1f

        // Replaces the previous listener, so a click always reports the game from the latest bind.
        setOnClickListener { notifyGameClicked(game, it) }

        // into() replaces any earlier request on iconImage, so only the load for this game reaches
        // the listener.
        Glide
            .with(context.applicationContext)
            .load(game.thumbnailUrl)
            .apply(
                RequestOptions()
                    .override(Int.MIN_VALUE, Int.MIN_VALUE)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            )
            .transition(ImageLoadingOptions.withCrossFade(250))
            .listener(glideListener)
            .into(binding.iconImage)
    }

    private fun notifyGameClicked(game: Game, view: View) {
        onGameClicked?.invoke(game)
    }

    private fun resetViewState() {
        binding.titleText.alpha = 0f
        binding.badgeImage.alpha = 1f
        binding.ratingView.enabledColor = Color.WHITE
    }

    private fun startFadeAnimation() {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 250
            addUpdateListener { updateFadeFrame(it) }
            start()
        }
    }

    /**
     * At fraction 0.4 the title alpha is 0.6, the badge alpha is 0.4, and the rating colour is 40%
     * of the way from its initial colour to white. At fraction 1 the values match resetViewState.
     */
    private fun updateFadeFrame(animator: ValueAnimator) {
        val fraction = animator.animatedValue as Float
        binding.titleText.alpha = 1f - fraction
        binding.badgeImage.alpha = fraction
        binding.ratingView.enabledColor =
            ArgbEvaluator().evaluate(
                fraction,
                binding.ratingView.initialEnabledColor,
                Color.WHITE
            ) as Int
    }

    companion object
}
