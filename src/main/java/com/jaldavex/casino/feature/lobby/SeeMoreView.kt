/*
 * Rounded card view that inflates a three-text layout into itself and shows a given title in that
 * layout's subtitle view.
 */
package com.jaldavex.casino.feature.lobby

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.cards.RoundedCardView
import app.casino.binding.ThreeTextBinding

class SeeMoreView : RoundedCardView {

    private val binding = ThreeTextBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Delegates with a default style attribute of 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setTitle(title: String) {
        binding.subtitleView.text = title
    }
}
