/*
 * Provides the card for one pending game. bind sets the title and the pending-amount text, wires
 * the primary button to the listener and loads the thumbnail with Glide. When attached, the card
 * forces its own size and margins in the parent.
 */
package com.jaldavex.casino.feature.pendinground

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import casino.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import app.casino.binding.CardBinding

internal class PendingRoundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: CardBinding = CardBinding.inflate(LayoutInflater.from(context), this)

    fun bind(
        game: GameViewState,
        listener: (game: GameViewState) -> Unit
    ) {
        binding.titleView.text = game.name
        // format fills the string resource's placeholder with pendingAmount.
        binding.detailView.text = resources.getString(R.string.pendingRound_pending)
            .format(game.pendingAmount)

        // Clips the loaded image to the icon view's outline, so the image follows the shape of its
        // background.
        binding.iconView.clipToOutline = true
        binding.primaryButton.setOnClickListener { onGameClick(listener, game, it) }

        // SIZE_ORIGINAL loads the image at its source size, and DATA caches the downloaded bytes
        // on disk. The placeholder shows until loading finishes or when it fails.
        Glide.with(context)
            .load(game.thumbnailUrl)
            .apply(
                RequestOptions()
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .placeholder(R.drawable.ic_game_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
            )
            .into(binding.iconView)
    }

    private fun onGameClick(
        listener: (game: GameViewState) -> Unit,
        game: GameViewState,
        view: View
    ) {
        listener(game)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        (layoutParams as? ViewGroup.MarginLayoutParams)?.also { lp ->
            val margin = resources.getDimensionPixelSize(R.dimen.margin_small)
            val margin2 = resources.getDimensionPixelSize(R.dimen.margin_normal)
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.setMargins(margin, margin2, margin, margin2)
            layoutParams = lp
        }
    }
}
