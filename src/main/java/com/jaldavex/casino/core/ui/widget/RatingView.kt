/*
 * Shows a strip of five star images, tinting stars up to the rating with one color and the rest
 * with another. Construction inflates the images, reads colors, margin and layout mode from XML
 * attributes, then spaces the stars, sets the chain style and applies the colors. Setting rating
 * or enabledColor afterwards retints all five stars.
 */
package com.jaldavex.casino.core.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.ImageViewCompat
import app.casino.binding.ImageStripBinding
import res.ConstraintIds
import res.RatingViewStyleable

class RatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ImageStripBinding
    var enabledColor: Int = Color.WHITE
        set(value) {
            field = value
            updateStars()
        }
    /**
     * Starts from enabledColor's white; loadAttributes overwrites it from XML and init copies it
     * into enabledColor.
     */
    var initialEnabledColor: Int = enabledColor
        private set
    private var disabledColor: Int = Color.WHITE
        set(value) {
            field = value
            updateStars()
        }
    private var initialDisabledColor: Int = disabledColor
    private var starMargin: Int = 0
    private var layoutMode: Int = 0
    /**
     * Counts lit stars from the left: 0 or less lights none and 5 or more lights all; for example
     * rating 3 gives three enabled and two disabled stars.
     */
    var rating: Int = 0
        set(value) {
            field = value
            updateStars()
        }

    /**
     * Order matters: binding must exist before init touches its images and before the color
     * setters call updateStars.
     */
    init {
        binding = ImageStripBinding.inflate(LayoutInflater.from(context), this)
        loadAttributes(attrs)
        init()
    }

    @SuppressLint("Recycle")
    private fun loadAttributes(attrs: AttributeSet?) {
        // The typed array is recycled in finally, so it is released even if reading an attribute
        // throws.
        context
            .obtainStyledAttributes(attrs, RatingViewStyleable.RatingView, 0, 0)
            .apply {
                try {
                    // Falls back to the current white when the attribute is absent.
                    initialEnabledColor =
                        getInteger(RatingViewStyleable.enabledColor, enabledColor)
                    initialDisabledColor =
                        getInteger(RatingViewStyleable.disabledColor, disabledColor)
                    starMargin =
                        getDimensionPixelSize(RatingViewStyleable.starMargin, starMargin)
                    layoutMode = getInt(RatingViewStyleable.layoutMode, layoutMode)
                } finally {
                    recycle()
                }
            }
    }

    private fun tintStar(appCompatImageView: ImageView, colorInt: Int) {
        val mode = ColorStateList.valueOf(colorInt)
        ImageViewCompat.setImageTintList(appCompatImageView, mode)
    }

    /**
     * Star at zero-based index i is lit when rating > i.
     */
    private fun updateStars() {
        tintStar(
            binding.firstImage,
            if (rating > 0) enabledColor else disabledColor
        )
        tintStar(
            binding.secondImage,
            if (rating > 1) enabledColor else disabledColor
        )
        tintStar(
            binding.thirdImage,
            if (rating > 2) enabledColor else disabledColor
        )
        tintStar(
            binding.fourthImage,
            if (rating > 3) enabledColor else disabledColor
        )
        tintStar(
            binding.fifthImage,
            if (rating > 4) enabledColor else disabledColor
        )
    }

    /**
     * Margins go on the second through fifth images only, so gaps appear between stars and not
     * before the first.
     */
    private fun init() {
        // Set left margins
        (binding.secondImage.layoutParams as MarginLayoutParams).leftMargin =
            starMargin
        (binding.thirdImage.layoutParams as MarginLayoutParams).leftMargin =
            starMargin
        (binding.fourthImage.layoutParams as MarginLayoutParams).leftMargin =
            starMargin
        (binding.fifthImage.layoutParams as MarginLayoutParams).leftMargin =
            starMargin

        // Set the horizontal chain style according to the layout mode
        val chainStyle = when (layoutMode) {
            // Mode 0 and any unknown value pack the stars together; mode 1 spreads them across the
            // width.
            0 -> ConstraintSet.CHAIN_PACKED
            1 -> ConstraintSet.CHAIN_SPREAD
            else -> ConstraintSet.CHAIN_PACKED
        }
        // Clones the current constraints, changes only the chain style on the chain head and
        // applies them back, keeping the other inflated constraints.
        ConstraintSet()
            .apply {
                clone(this@RatingView)
                setHorizontalChainStyle(ConstraintIds.chainHead, chainStyle)
                applyTo(this@RatingView)
            }
        requestLayout()
        // Assigning through the setters runs updateStars, so the stars get their first tint here;
        // with rating still 0, all five take the disabled color.
        enabledColor = initialEnabledColor
        disabledColor = initialDisabledColor
    }
}
