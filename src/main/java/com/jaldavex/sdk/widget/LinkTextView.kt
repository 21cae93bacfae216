/*
 * Shows link text in one of three color schemes, with a trailing arrow tinted to match and a
 * different color while pressed. Assigning type is the single entry point: its setter retints the
 * arrow and recolors the text from getContentColorStateList. The init block reads linkType and
 * assigns type, which runs the setter once at construction.
 */
package com.jaldavex.sdk.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.jaldavex.sdk.extension.fitBounds
import com.jaldavex.sdk.extension.getColor
import com.jaldavex.sdk.widget.LinkTextView.TextColorType.BLACK
import com.jaldavex.sdk.widget.LinkTextView.TextColorType.RED
import com.jaldavex.sdk.widget.LinkTextView.TextColorType.WHITE
import resources.R

class LinkTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    enum class TextColorType(val value: Int) {
        BLACK(0), WHITE(1), RED(2);

        companion object {
            /**
             * Unknown values fall back to BLACK, e.g. 5 gives BLACK and 2 gives RED.
             */
            fun fromValue(value: Int) = values().firstOrNull { it.value == value } ?: BLACK
        }
    }

    /**
     * These delegates are created before the init block, which reaches them through the type
     * setter.
     */
    private val arrowDrawable by lazy(ArrowDrawableProvider(context))
    private val iconSize by lazy { resources.getDimensionPixelSize(R.dimen.iconSize) }
    private val iconPadding by lazy { resources.getDimensionPixelSize(R.dimen.iconPadding) }

    /**
     * The initializer sets the backing field directly, so the setter first runs from init.
     */
    private var type: TextColorType = BLACK
        set(colorType) {
            field = colorType
            applyArrowDrawable()
            updateTextColor()
        }

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.LinkTextView, defStyleAttr, 0)
            .run {
                try {
                    type = TextColorType.fromValue(getInt(R.styleable.LinkTextView_linkType, BLACK.value))
                } finally {
                    recycle()
                }
            }
    }

    private fun createColorStateList(
        colorT: Int,
        colorP: Int?
    ): ColorStateList {
        val states = mutableListOf<IntArray>()
        val colors = mutableListOf<Int>()

        colorP?.run {
            states.add(intArrayOf(android.R.attr.state_pressed))
            colors.add(this)
        }

        // The empty state matches every state, so it must come last; ColorStateList picks the
        // first matching entry, and the pressed color would never show otherwise. With colorP null
        // the list holds only colorT.
        states.add(intArrayOf())
        colors.add(colorT)

        return ColorStateList(states.toTypedArray(), colors.toIntArray())
    }

    private fun applyArrowDrawable() {
        // mutate keeps the tint from reaching other drawables that share this resource's state;
        // the bounds are set because setCompoundDrawables uses them as they are.
        arrowDrawable.mutate().apply {
            setTintList(getContentColorStateList())
            fitBounds(iconSize, iconSize)
            setCompoundDrawables(null, null, this, null)
            compoundDrawablePadding = iconPadding
        }
    }

    private fun updateTextColor() {
        setTextColor(getContentColorStateList())
    }

    private fun getContentColorStateList(): ColorStateList {
        return when (type) {
            BLACK -> createColorStateList(
                context.getColor(R.color.black),
                context.getColor(R.color.pressedColor),
            )

            // Only WHITE has its own pressed color; BLACK and RED share pressedColor.
            WHITE -> createColorStateList(
                context.getColor(R.color.white),
                context.getColor(R.color.whitePressedColor),
            )

            RED -> createColorStateList(
                context.getColor(R.color.red),
                context.getColor(R.color.pressedColor),
            )
        }
    }
}
