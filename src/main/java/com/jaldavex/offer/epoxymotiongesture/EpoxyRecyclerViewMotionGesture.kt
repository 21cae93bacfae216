/*
 * A RecyclerView from Epoxy that sends touch interception and touch handling through chained
 * helper functions, each given the optional TouchInterceptor, the event, and a lambda that runs
 * the default RecyclerView behaviour.
 */
package com.jaldavex.offer.epoxymotiongesture

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.airbnb.epoxy.EpoxyRecyclerView
import app.gesture.interceptTouchEventChained
import app.gesture.onTouchEventChained
import app.gesture.TouchInterceptor

internal class EpoxyRecyclerViewMotionGesture @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EpoxyRecyclerView(context, attrs, defStyleAttr) {

    /**
     * Set from outside and may stay null; it is passed as is to both helpers on every event.
     */
    var gestureDetector: TouchInterceptor? = null

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return interceptTouchEventChained(
            gestureDetector,
            e,
            superfunction = { super.onInterceptTouchEvent(e) }
        )
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        return onTouchEventChained(
            gestureDetector,
            e,
            superfunction = { super.onTouchEvent(e) }
        )
    }
}
