/*
 * A badge made of an icon and a count label, both set from XML attributes at construction.
 * setCount can be called later to change the count.
 */
package com.jaldavex.sdk.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding6.TextImageBinding
import com.jaldavex.sdk.extension.formatBadgeCount
import com.jaldavex.sdk.extension.getDrawableCompat
import com.jaldavex.sdk.extension.makeInvisible
import com.jaldavex.sdk.extension.makeVisible
import resources.R

class BadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = TextImageBinding.inflate(LayoutInflater.from(context), this)

    init {
        with(context.theme.obtainStyledAttributes(attrs, R.styleable.BadgeView, defStyleAttr, 0)) {
            try {
                // Resource id 0 means no icon attribute was given, so the layout's own image is
                // left unchanged.
                getResourceId(R.styleable.BadgeView_badgeIcon, 0).also {
                    if (it != 0) {
                        binding.imageView.setImageDrawable(context.getDrawableCompat(it))
                    }
                }
                // A missing count attribute defaults to 0, which starts the badge label hidden.
                setCount(getInt(R.styleable.BadgeView_badgeCount, 0))
            } finally {
                recycle()
            }
        }
    }

    fun setCount(value: Int) {
        binding.textView.apply {
            // Counts of zero or below make the label invisible, keeping its layout space, but the
            // formatted text is still set.
            if (value > 0) makeVisible() else makeInvisible()
            text = value.formatBadgeCount()
        }
    }
}
