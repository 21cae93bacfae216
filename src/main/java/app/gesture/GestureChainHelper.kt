/*
 * Sends a view's touch or intercept call through an optional TouchInterceptor. With no
 * interceptor, the superclass handler runs directly; otherwise the interceptor decides whether to
 * call it.
 */
package app.gesture

import android.view.MotionEvent

fun onTouchEventChained(
    interceptor: TouchInterceptor?,
    event: MotionEvent,
    superfunction: (MotionEvent) -> Boolean
): Boolean =
    interceptor?.consumeTouch(event, superfunction) ?: superfunction(event)

fun interceptTouchEventChained(
    interceptor: TouchInterceptor?,
    event: MotionEvent,
    superfunction: (MotionEvent) -> Boolean
): Boolean =
    interceptor?.interceptTouch(event, superfunction) ?: superfunction(event)
