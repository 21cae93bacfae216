/*
 * Builds the winnings header. bind writes the total with a leading plus and a greeting that
 * colours the username, while playAnimations swaps two Lottie views for image views that hold
 * their compositions. bind and playAnimations are independent of each other, but each
 * playAnimations call adds two more ImageViews to the layout.
 */
package com.jaldavex.winnings.ui

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.format.CurrencyFormatter
import app.winnings.binding.WinningsLottieBinding
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.jaldavex.sdk.extension.colorAllOccurrences
import com.jaldavex.sdk.extension.getColor as getColorCompat
import com.jaldavex.sdk.extension.makeGone
import com.jaldavex.winnings.WinningsAnimationIds
import com.jaldavex.winnings.WinningsResourceIdsA
import com.jaldavex.winnings.WinningsStringIds
import winnings.WinningsHeaderUiModel

class WinningsHeaderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(
        context,
        attrs,
        defStyleAttr
) {

    private val binding = WinningsLottieBinding.inflate(LayoutInflater.from(context), this)

    // Hides the animation view and shows the composition as a drawable in a new ImageView with the same layout params
    private fun playAnimation(
            animationView: LottieAnimationView,
            animationId: Int,
            repeatCount: Int
    ) {
        animationView.makeGone()
        val drawable = LottieDrawable()
        // fromRawResSync loads the raw resource on the calling thread; if its value is null, the
        // drawable is added without a composition or repeat count.
        LottieCompositionFactory.fromRawResSync(context, animationId).value?.let {
            drawable.setComposition(it)
            drawable.repeatCount = repeatCount
        }
        ImageView(context).also {
            // Copying the hidden view's layout params places the ImageView where the animation
            // view sat.
            it.layoutParams = animationView.layoutParams
            it.setImageDrawable(drawable)
            addView(it)
        }
    }

    fun bind(model: WinningsHeaderUiModel) = with(binding) {
        val totalAmount = CurrencyFormatter.formatAmount(model.totalWinnings)
        // The appended " !" is part of the coloured text, so for username abc the string "abc !"
        // is coloured wherever it occurs.
        val username = "${model.username} !"
        detailText.setText(
                SpannableString(context.getString(WinningsStringIds.winningsSubtitleTextId) + " " + username)
                        .colorAllOccurrences(username, context.getColorCompat(WinningsResourceIdsA.thirdResId))
        )
        // A formatted total of 12.50 shows as +12.50.
        titleText.setText("+$totalAmount")
    }

    fun playAnimations() = with(binding) {
        // The confetti gets repeatCount 0 and the profile animation gets 1, meaning one extra
        // repeat.
        playAnimation(winningsClap, WinningsAnimationIds.winningsAnimationConfettiDimension, 0)
        playAnimation(winningsBoomAnimation, WinningsAnimationIds.winningsAnimationProfileDimension, 1)
    }
}

// The header's two animations: the confetti first, then the profile's.
private val WinningsLottieBinding.winningsClap get() = animationOne
private val WinningsLottieBinding.winningsBoomAnimation get() = animationTwo
