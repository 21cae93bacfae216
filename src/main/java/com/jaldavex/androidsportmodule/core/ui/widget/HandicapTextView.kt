/*
 * A TextView that draws an up or down icon to the right of its text when a market selection's
 * handicap changes between consecutive setMarketSelection calls for the same selection id.
 * setMarketSelection works out the difference from the stored previous handicap and calls
 * invalidate. onDraw then paints the text and afterwards the icon matching the sign of that
 * difference.
 */
package com.jaldavex.androidsportmodule.core.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.Layout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.res.DimenIds
import app.res.DrawableIds
import com.jaldavex.betting.api.MarketSelectionDto
import com.jaldavex.sdk.extension.getBitmap
import com.jaldavex.sdk.extension.zeroCurrency
import java.math.BigDecimal

class HandicapTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val iconSpacing: Float = resources.getDimension(DimenIds.handicapIconSpacing)
    private val positiveIcon: Bitmap = context.getBitmap(DrawableIds.handicapPositiveIcon)
    private val negativeIcon: Bitmap = context.getBitmap(DrawableIds.handicapNegativeIcon)

    /**
     * 0 means no selection has been seen yet, and the > 0 check in setMarketSelection means a
     * delta is only computed once a positive id has been stored.
     */
    private var marketSelectionId: Long = 0
    private var previousHandicap: BigDecimal = zeroCurrency
    private var handicapDelta: BigDecimal = zeroCurrency

    private fun drawHandicapIcon(canvas: Canvas) {
        val layout: Layout? = layout

        layout?.let {
            var farthestLinePos = 0f
            if (lineCount > 0) {
                for (i in 0 until lineCount) {
                    // The icon's x position comes from the widest line. For example, line rights
                    // of 120 and 95 give 120, so the icon is drawn at 120 + iconSpacing.
                    if (farthestLinePos < layout.getLineRight(i)) {
                        farthestLinePos = layout.getLineRight(i)
                    }
                }
            }

            if (farthestLinePos > 0) {
                if (handicapDelta > zeroCurrency) {
                    // The icon is centred vertically. For example, a height of 40 and an icon
                    // height of 16 give y = 20 - 8 = 12.
                    canvas.drawBitmap(positiveIcon, (farthestLinePos + iconSpacing), (height / 2f - positiveIcon.height / 2f), null)
                } else if (handicapDelta < zeroCurrency) {
                    canvas.drawBitmap(negativeIcon, (farthestLinePos + iconSpacing), (height / 2f - negativeIcon.height / 2f), null)
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The text is drawn first so the icon is painted on top of it.
        super.onDraw(canvas)
        drawHandicapIcon(canvas)
    }

    init {
        // The end padding leaves room to the right of the text, where drawHandicapIcon places the
        // icon.
        setPadding(0, 0, resources.getDimensionPixelSize(DimenIds.handicapPaddingEnd), 0)
    }

    fun setMarketSelection(marketSelection: MarketSelectionDto) {
        // The delta is reset first, so a different selection id, or the first call, leaves a zero
        // delta and no icon is drawn.
        handicapDelta = zeroCurrency

        if (marketSelectionId > 0 && marketSelectionId == marketSelection.id) {
            handicapDelta = BigDecimal(marketSelection.handicap.toString()).subtract(previousHandicap)
        }

        // The handicap is converted through its string form so the BigDecimal matches the printed
        // value.
        previousHandicap = BigDecimal(marketSelection.handicap.toString())
        marketSelectionId = marketSelection.id

        // invalidate triggers onDraw, which repaints the icon for the new delta.
        invalidate()
    }
}
