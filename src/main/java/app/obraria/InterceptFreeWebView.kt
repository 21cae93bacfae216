package app.obraria

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

/**
 * WebView that keeps its parent from intercepting touches while it handles them,
 * and lets the parent intercept again once its content over-scrolls.
 */
open class InterceptFreeWebView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : WebView(context, attributeSet, defStyleAttr) {
    /**
     * Only the disallow request is cleared here; scrolling itself is left to the superclass.
     */
    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        // let the parent intercept touches again so that over-scroll can behave normally
        requestDisallowInterceptTouchEvent(false)
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
    }

    /**
     * This runs for every event of a gesture, so the next event restores a disallow that
     * onOverScrolled cleared.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // keep the parent from intercepting touches while the WebView handles them
        requestDisallowInterceptTouchEvent(true)
        return super.onTouchEvent(event)
    }
}
