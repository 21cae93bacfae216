/*
 * Shows one icon per AppFlags entry in a row, spaced to fit the view's width. Icons cannot be
 * built until the width is known, so assigning selectionStatusList before that only stores the
 * list. A one-shot pre-draw listener, registered on attach, captures the width and builds the row.
 * Later assignments rebuild at once using the stored width. SelectionIconCalculator supplies both
 * the spacing and each flag's drawable, and Animatable drawables are started when animations are
 * enabled.
 */
package com.jaldavex.sdk.widget.statusselection

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import com.jaldavex.sdk.extension.getChildViews
import com.jaldavex.sdk.extension.isAnimationsEnabled
import resources.R
import app.alleto.AppFlags
import app.alleto.SelectionIconCalculator

class StatusSelectionView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        styleRes: Int = 0
) : LinearLayout(context, attrs, styleRes) {

    // Width captured on the first pre-draw; 0 until then
    private var width = 0

    /**
     * While width is still 0, the setter's layoutIcons call builds nothing, and the list waits for
     * the pre-draw pass.
     */
    var selectionStatusList = listOf<AppFlags>()
        set(value) {
            field = value
            layoutIcons(value, width)
        }

    private val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // Removes itself first, so it runs at most once per attach.
            viewTreeObserver.removeOnPreDrawListener(this)

            // The width is captured only once; a later attach keeps the first width and builds
            // nothing here.
            if (width == 0) {
                width = getWidth()
                layoutIcons(selectionStatusList, getWidth())
            }

            // Returning false cancels this drawing pass, so the row is not drawn before the icons
            // just added are laid out.
            return false
        }
    }

    init {
        if (isInEditMode) {
            EditModePreview().load()
        }
    }

    /**
     * Tries the large spacing first and falls back to the small one when the calculator returns 0
     * or less. The fallback result may itself be 0 or negative and is returned as is.
     */
    private fun computeSpacing(
            flagsCount: Int,
            availableWidth: Int
    ): Int {
        val iconSize = resources.getDimensionPixelSize(R.dimen.iconSize)

        val maxSpacing = resources.getDimensionPixelSize(R.dimen.iconSpacingLarge)
        val maxIcons = SelectionIconCalculator.computeCappedCount(flagsCount, availableWidth, maxSpacing, iconSize)

        return if (maxIcons > 0) {
            maxIcons
        } else {
            val minSpacing = resources.getDimensionPixelSize(R.dimen.iconSpacingSmall)
            SelectionIconCalculator.computeCappedCount(flagsCount, availableWidth, minSpacing, iconSize)
        }
    }

    private fun inflateIcon(spacing: Int): ImageView {
        // A spacing of 0 or less selects the placeholder layout instead of the regular icon.
        val layoutRes = if (spacing <= 0) R.layout.status_icon_placeholder else R.layout.status_icon
        // Inflating with this view as parent, but not attaching, gives the icon LinearLayout
        // params, which are MarginLayoutParams, so the cast in layoutIcons holds.
        return LayoutInflater.from(context).inflate(layoutRes, this, false) as ImageView
    }

    private fun layoutIcons(flags: List<AppFlags>, width: Int) {
        // With no width yet or an empty list, the existing children stay in place and nothing is
        // rebuilt.
        if (width > 0 && flags.isNotEmpty()) {
            removeAllViews()

            val spacing = computeSpacing(flags.size, width)
            flags.forEachIndexed { index, appFlags ->
                val icon = inflateIcon(spacing).also {
                    it.setImageResource(SelectionIconCalculator.selectIconResource(appFlags, spacing))
                }
                // Only icons after the first get a left margin, so spacing falls between icons and
                // not before the row.
                if (index > 0) {
                    val layoutParams = (icon.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        setMargins(spacing, 0, 0, 0)
                    }
                    icon.layoutParams = layoutParams
                }
                addView(icon)
            }
        }

        // Runs even when nothing was rebuilt, starting any Animatable drawables already shown.
        if (context.isAnimationsEnabled()) {
            this.getChildViews().forEach { child ->
                ((child as? ImageView)?.drawable as? Animatable)?.start()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Added on each attach and removed on detach, so the listener is tied to the current
        // window's observer.
        viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver.removeOnPreDrawListener(preDrawListener)
    }

    /**
     * Supplies four sample items, used only when the view is shown in the layout editor.
     */
    private inner class EditModePreview {

        fun load() {
            selectionStatusList = listOf(
                    StatusItem(isOptionC = true),
                    StatusItem(isOptionD = true),
                    StatusItem(isOptionB = true),
                    StatusItem(isOptionE = true)
            )
            width = 500
        }

        private inner class StatusItem(
                private val isOptionC: Boolean = false,
                private val isOptionD: Boolean = false,
                private val isOptionB: Boolean = false,
                isOptionE: Boolean = false,
                private val isOptionA: Boolean = false
        ) : AppFlags {
            override fun isOptionA() = isOptionA
            override fun isOptionB() = isOptionB
            override fun isOptionC() = isOptionC
            override fun isOptionD() = isOptionD
        }
    }
}
