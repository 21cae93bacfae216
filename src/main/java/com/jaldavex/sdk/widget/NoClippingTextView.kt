/*
 * Text is drawn into an offscreen bitmap the size of the view, whose canvas skips float clipRect
 * calls, and that bitmap is then copied onto the real canvas. onSizeChanged allocates the bitmap,
 * and onDraw falls back to drawing directly whenever none exists.
 */
package com.jaldavex.sdk.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import timber.log.Timber

/**
 * An AppCompatTextView that will not clip the text drawn outside of its bounds.
 */
class NoClippingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var buffer: BitmapCanvas? = null

    override fun onDraw(canvas: Canvas) {
        val buffer = buffer
        if (buffer != null) {
            // Clears the previous frame, or old glyphs would remain under the new text.
            buffer.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            super.onDraw(buffer)
            canvas.drawBitmap(buffer.bitmap, 0f, 0f, null)
        } else {
            super.onDraw(canvas)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Skipped in the layout editor and for zero sizes, which createBitmap rejects.
        if (!isInEditMode && (w != oldw || h != oldh) && w > 0 && h > 0) {
            buffer?.bitmap?.recycle()
            try {
                val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                if (bitmap != null) {
                    buffer = BitmapCanvas(bitmap)
                }
            } catch (e: Throwable) {
                // If allocation fails, e.g. out of memory, the buffer is dropped so onDraw draws
                // directly.
                Timber.e(e)
                buffer?.bitmap?.recycle()
                buffer = null
            }
        }
        super.onSizeChanged(w, h, oldw, oldh)
    }

    private class BitmapCanvas(val bitmap: Bitmap) : Canvas(bitmap) {
        /**
         * Reports success without applying the clip.
         */
        override fun clipRect(left: Float, top: Float, right: Float, bottom: Float) = true
    }
}
