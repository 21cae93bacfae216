/*
 * Lets an object take over a view's touch handling, with the default handler passed as doAfter to
 * fall back on.
 */
package app.gesture

import android.view.MotionEvent

interface TouchInterceptor {
    fun interceptTouch(
        event: MotionEvent,
        doAfter: (MotionEvent) -> Boolean
    ): Boolean
    fun consumeTouch(
        event: MotionEvent,
        doAfter: (MotionEvent) -> Boolean
    ): Boolean
}
