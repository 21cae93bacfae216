/*
 * A compound view that pairs a label with a value text. It inflates a two-text layout into itself,
 * then reads styled attributes during construction to fill in the label, the value, the value
 * colour, the background and a start icon. After that, callers change the value through text, the
 * icon through setDrawableStart and the label through setTitle.
 */
package com.jaldavex.galsavex.feature.recap

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import galsavex.binding.GalsaVexTwoTextBinding
import com.jaldavex.galsavex.BettingSlipResourceIds

@SuppressLint("Recycle")
class BetRecapInformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this view as the root attaches the layout's views here, so firstText and
     * secondText become its children.
     */
    private val binding: GalsaVexTwoTextBinding =
        GalsaVexTwoTextBinding.inflate(LayoutInflater.from(context), this)

    var text: CharSequence
        get() = binding.secondText.getText()
        set(value) {
            binding.secondText.text = value
        }

    init {
        val arr = context.obtainStyledAttributes(
            attrs,
            BettingSlipResourceIds.BETTING_SLIP_ATTRS,
        )
        try {
            binding.firstText.setText(arr.getString(BettingSlipResourceIds.SECOND_OPTION_INDEX))
            binding.secondText.setText(arr.getString(BettingSlipResourceIds.THIRD_OPTION_INDEX))

            val textColor = arr.getColor(BettingSlipResourceIds.FIFTH_OPTION_INDEX, 0)
            // An absent attribute reads as 0, and so does a fully transparent colour. In either
            // case the layout's own text colour is kept.
            if (textColor != 0) {
                binding.secondText.setTextColor(textColor)
            }
            // If the attribute is missing, the id is 0, which clears any background.
            binding.secondText.setBackgroundResource(arr.getResourceId(BettingSlipResourceIds.FOURTH_OPTION_INDEX, 0))
            // An id of 0 also means no start drawable is shown.
            setDrawableStart(arr.getResourceId(BettingSlipResourceIds.FIRST_OPTION_INDEX, 0))
        } finally {
            // Recycling in finally releases the TypedArray even when one of the reads throws.
            arr.recycle()
        }
    }

    fun setDrawableStart(@DrawableRes drawableRes: Int) {
        binding.secondText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0)
    }

    fun setTitle(@StringRes titleRes: Int) {
        binding.firstText.setText(titleRes)
    }
}
