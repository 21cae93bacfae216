/*
 * A header view wrapping a single action button. Callers attach the search click handler and show
 * or hide that button.
 */
package com.jaldavex.casino.feature.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.casino.binding.ButtonBinding
import com.jaldavex.sdk.extension.setVisible

class GameSearchHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The layout is inflated once at construction with this view as parent, and both methods act
     * on its actionButton.
     */
    private var binding: ButtonBinding =
        ButtonBinding.inflate(LayoutInflater.from(context), this)

    fun setOnSearchClickedListener(listener: View.OnClickListener) {
        binding.actionButton.setOnClickListener(listener)
    }

    fun setLobbySearchVisible(isVisible: Boolean) {
        binding.actionButton.setVisible(isVisible)
    }
}
