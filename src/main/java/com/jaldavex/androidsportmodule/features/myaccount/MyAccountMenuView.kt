/*
 * A compound menu row that inflates its item layout into itself and shows a title, an icon and a
 * count badge. The title and icon are read once from XML attributes at construction. The count is
 * kept in a field, and each setCount redraws all three through updateViews. setTint recolours the
 * current icon and title directly without storing the tint, so updateViews does not reapply it.
 */
package com.jaldavex.androidsportmodule.features.myaccount

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.graphics.drawable.DrawableCompat
import com.jaldavex.sdk.extension.getDrawableCompat as getCompatDrawable
import com.jaldavex.sdk.extension.setVisible
import app.binding2.OfferItemBinding
import sportmodule.R

class MyAccountMenuView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * With this view as the parent, the layout's children are attached to this RelativeLayout at
     * once.
     */
    private val binding: OfferItemBinding = OfferItemBinding.inflate(LayoutInflater.from(context), this)

    private var title: String? = null
    private var icon: Drawable? = null
    private var count: Int = 0

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyAccountMenuView, 0, 0)
        try {
            title = typedArray.getString(R.styleable.MyAccountMenuView_menuTitle)
            // A value of 0 means no icon attribute, so icon stays null and the image view is
            // cleared.
            val drawableRes = typedArray.getResourceId(R.styleable.MyAccountMenuView_menuIcon, 0)
            if (drawableRes != 0) {
                icon = context.getCompatDrawable(drawableRes)
            }
        } finally {
            // Recycling in finally releases the TypedArray even if reading an attribute throws.
            typedArray.recycle()
        }

        updateViews()
    }

    private fun updateViews() {
        binding.apply {
            subtitleText.text = title
            iconImage.setImageDrawable(icon)

            titleText.apply {
                // For example, a count of 3 shows "3"; a count of 0 hides the badge, though its
                // text is still set to "0".
                setVisible(count > 0)
                text = count.toString()
            }
        }
    }

    fun setCount(count: Int) {
        this.count = count
        updateViews()
    }

    fun setTint(tint: Int) {
        // When no icon drawable is set, only the text colour changes.
        binding.iconImage.drawable?.let { DrawableCompat.setTint(it, tint) }
        binding.subtitleText.setTextColor(tint)
    }
}
