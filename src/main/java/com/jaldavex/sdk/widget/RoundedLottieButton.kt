/*
 * A RoundedButton whose label shows a Lottie animation as its left compound drawable. A
 * StateListDrawable holds the superclass drawable, tinted, for the disabled state and the
 * animation for every other state. The animation loads asynchronously from the raw resource given
 * in the attributes. When it arrives, it is scaled to iconSize, started and added as the default
 * state.
 */
package com.jaldavex.sdk.widget

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.jaldavex.sdk.extension.fitBounds
import resources.R
import kotlin.math.max

class RoundedLottieButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RoundedButton(context, attrs, defStyleAttr) {

    private val lottieDrawable = LottieDrawable()
    private val stateDrawable = StateListDrawable()

    var animationRawResId: Int = 0
        set(value) {
            field = value
            // The value is stored before the check, so after the exception the field holds 0. A
            // missing id_lottie attribute therefore makes construction throw.
            if (value == 0) {
                throw IllegalArgumentException("Animation raw resource not specified")
            }
            loadAnimation()
        }

    init {
        // Runs again now that stateDrawable exists, so the disabled state gets its tinted icon.
        updateIcon()
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.RoundedLottieButton, defStyleAttr, 0)
        try {
            animationRawResId = typedArray.getResourceId(R.styleable.RoundedLottieButton_id_lottie, 0)
            // Without the attribute, the repeat count is 2.
            lottieDrawable.setRepeatCount(
                typedArray.getInt(
                    R.styleable.RoundedLottieButton_lottie_repeatCount,
                    2
                )
            )
        } finally {
            // Runs even when the animationRawResId setter throws.
            typedArray.recycle()
        }
    }

    private fun applyStateDrawable() {
        stateDrawable.apply {
            // setCompoundDrawables uses the drawable's own bounds, so they are set to its
            // intrinsic size first.
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }
        buttonLabel.setCompoundDrawables(
            stateDrawable,
            null,
            null,
            null
        )
    }

    private fun loadAnimation() {
        LottieCompositionFactory.fromRawRes(context, animationRawResId).addListener { composition ->
            lottieDrawable.setComposition(composition)
            // The larger side is scaled to fit the box. For example, 200x100 bounds with a 48 px
            // box give a scale of 0.24.
            val size = max(composition.bounds.right, composition.bounds.bottom).toInt()
            val box = resources.getDimensionPixelSize(iconSize)
            lottieDrawable.setScale(box.toFloat() / size.toFloat())
            lottieDrawable.playAnimation()
            // An empty state set matches any state. StateListDrawable takes the first match in
            // insertion order, so a disabled entry added earlier wins while the button is
            // disabled.
            stateDrawable.addState(intArrayOf(), lottieDrawable)
            applyStateDrawable()
        }
    }

    override fun updateIcon() {
        // Also called from the superclass constructor, before stateDrawable is initialized.
        stateDrawable?.apply {
            // Without a drawable, no disabled state is added.
            val tintedDrawable = drawable ?: return@apply
            tintedDrawable.setTintList(contentColorStateList)
            val box = resources.getDimensionPixelSize(iconSize)
            tintedDrawable.fitBounds(box, box)
            // A negated attribute matches only when the button is not enabled.
            addState(intArrayOf(-android.R.attr.state_enabled), tintedDrawable)
            applyStateDrawable()
        }
    }
}
