/*
 * Shows a goal scorer row with a left text, a right text and a middle value, all bound from one
 * view state through setViewState.
 */
package com.jaldavex.match.ui.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding2.GuidelineBinding
import com.jaldavex.sdk.extension.bindSimpleTextState
import com.jaldavex.sdk.extension.setVisible

class MatchPageHeaderGoalScorerView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate adds the layout's views straight into this ConstraintLayout.
     */
    private val binding = GuidelineBinding.inflate(LayoutInflater.from(context), this)

    fun setViewState(viewState: MatchPageHeaderGoalScorerViewState) {
        with(binding) {
            first.run {
                // Texts are set even when a side is hidden, so showing that side later displays
                // the latest text.
                text = viewState.leftText
                setVisible(viewState.leftVisible)
            }
            third.run {
                text = viewState.rightText
                setVisible(viewState.rightVisible)
            }
            second.bindSimpleTextState(viewState.middleText)
        }

    }
}
