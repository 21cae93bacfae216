/*
 * Stake entry field that swaps between a tappable hint and an amount input: a tap on the hint
 * focuses the input and fades it in, and updateHintVisibility restores the hint while the stake is
 * zero.
 */
package com.jaldavex.androidsportmodule.features.galsavex

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import app.res.R
import com.jaldavex.sdk.extension.createTypeface
import androidx.core.view.isVisible
import com.jaldavex.sdk.extension.makeGone
import com.jaldavex.sdk.extension.makeVisible
import com.jaldavex.sdk.extension.zeroAmount
import com.jaldavex.sdk.widget.AmountTextInputEditText
import com.google.android.material.textfield.TextInputLayout

class GalsaVexStakeContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Each getter searches the inflated layout on every access rather than caching the view.
     */
    val editText: AmountTextInputEditText
        get() = findViewById(R.id.betting_slip_multiple_stake_value)

    val hint: TextView
        get() = findViewById(R.id.betting_slip_stake_hint)

    val inputTextLayout: TextInputLayout
        get() = findViewById(R.id.betting_slip_multiple_stake_container)

    init {
        // Must come first, since the getters used below find nothing until the layout is attached
        // to this view.
        LayoutInflater.from(context).inflate(R.layout.jalvedor_stake_container, this, true)

        inputTextLayout.typeface = createTypeface(R.font.jalvedor_stake)
        setBackgroundResource(R.drawable.material_drawable_round)
        setPadding(resources.getDimensionPixelSize(R.dimen.jalvedor_bottom_part_elevation), 0, 0, 0)

        hint.setOnClickListener {
            if (hint.isVisible) {
                editText.requestFocus()
                hint.makeGone()
                // The fade-in undoes the alpha of 0 set in updateHintVisibility.
                inputTextLayout.animate()
                    .alpha(1f)
                    .setDuration(400)
            }
        }
    }

    override fun clearFocus() {
        super.clearFocus()
        editText.clearFocus()
    }

    /**
     * Only ever shows the hint; a non-zero stake leaves the current state as it is.
     */
    fun updateHintVisibility() {
        if (editText.stake == zeroAmount) {
            inputTextLayout.alpha = 0f
            hint.makeVisible()
        }
    }

}
