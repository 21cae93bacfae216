/*
 * A LottieDrawable that shifts its drawing by its bounds' left and top. It records that offset on
 * each bounds change and translates the canvas by it before every draw.
 */
package com.jaldavex.sdk.widget

import android.graphics.Canvas
import android.graphics.Rect
import com.airbnb.lottie.LottieDrawable

class OffsetLottieDrawable : LottieDrawable() {

    private var offsetX: Float = 0f
    private var offsetY: Float = 0f

    override fun draw(canvas: Canvas) {
        canvas.translate(offsetX, offsetY)
        super.draw(canvas)
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        bounds?.apply {
            offsetX = left.toFloat()
            offsetY = top.toFloat()
        }
    }
}
