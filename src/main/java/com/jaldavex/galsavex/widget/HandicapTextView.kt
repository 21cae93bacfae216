/*
 * Text view that draws an up or down icon to the right of its widest text line after drawing its
 * text, depending on how a selection's handicap changed. setMarketSelection stores the new
 * handicap as a BigDecimal and keeps the difference from the previous value only when the same
 * selection id arrives again. It then calls invalidate, so onDraw runs and calls drawHandicapIcon.
 * A zero delta or a missing layout draws no icon. Construction sets right padding and clears any
 * other padding given by attributes.
 */
package com.jaldavex.galsavex.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.Layout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.jaldavex.betting.api.MarketSelectionDto
import com.jaldavex.galsavex.R
import com.jaldavex.sdk.extension.getBitmap
import com.jaldavex.sdk.extension.zeroCurrency
import java.math.BigDecimal

class HandicapTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Zero means no selection yet, so the first call never computes a delta.
     */
    private var selectedMarketId: Long = 0L
    private var handicapValue = zeroCurrency
    private var handicapDelta = zeroCurrency

    private var iconSpacing: Float = resources.getDimension(R.dimen.icon_spacing)
    private val positiveIcon: Bitmap = context.getBitmap(R.drawable.ic_handicap_positive)
    private val negativeIcon: Bitmap = context.getBitmap(R.drawable.ic_handicap_negative)

    init {
        val paddingEnd = resources.getDimensionPixelSize(R.dimen.handicap_padding)
        setPadding(0, 0, paddingEnd, 0)
    }

    // Draws an icon right after the widest text line showing whether the handicap went up or down.
    private fun drawHandicapIcon(canvas: Canvas) {
        // Before the text is laid out there is no layout, and nothing is drawn.
        val lineBounds: Layout = layout ?: return

        // xStart ends up as the largest getLineRight over all lines. For example, lines ending at
        // 120 and 180 px put the icon at 180 plus iconSpacing.
        var xStart = 0f
        val lineCount = lineCount
        if (lineCount > 0) {
            for (i in 0 until lineCount) {
                if (xStart < lineBounds.getLineRight(i))
                    xStart = lineBounds.getLineRight(i)
            }
        }

        // A zero result means no text width, so no icon is drawn.
        if (xStart > 0) {
            xStart += iconSpacing

            if (handicapDelta > zeroCurrency) {
                // The icon is centered vertically: a view 48 px high with a 16 px icon gives a top
                // of 16.
                canvas.drawBitmap(
                    positiveIcon,
                    xStart,
                    height / 2f - positiveIcon.height / 2f,
                    null
                )
            } else if (handicapDelta < zeroCurrency) {
                canvas.drawBitmap(
                    negativeIcon, xStart,
                    height / 2f - negativeIcon.height / 2f, null
                )
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawHandicapIcon(canvas)
    }

    fun setMarketSelection(marketSelection: MarketSelectionDto) {
        // The delta is reset first, so a first call or a different selection shows no icon.
        handicapDelta = zeroCurrency

        val handicap = marketSelection.handicap
        // The delta is only kept when the same selection is updated again.
        if (selectedMarketId > 0 && selectedMarketId == marketSelection.id) {
            // The handicap is converted through its string form. A previous value of 1.5 and a new
            // value of 2.0 give a delta of 0.5, which draws the positive icon.
            handicapDelta = BigDecimal(handicap.toString()).subtract(handicapValue)
        }
        handicapValue = BigDecimal(handicap.toString())

        selectedMarketId = marketSelection.id
        invalidate()
    }
}
