package app.epoxy

import com.airbnb.epoxy.s_2

/**
 * The handler runs immediately when this is called, not on a later event. The receiver is returned
 * unchanged for chaining.
 */
inline fun s_2<*>.handleFirstAction(handler: EpoxyActionHandler): s_2<*> {
    handler.firstAction()
    return this
}

/**
 * Same as handleFirstAction: runs immediately and returns the receiver.
 */
inline fun s_2<*>.handleSecondAction(handler: EpoxyActionHandler): s_2<*> {
    handler.secondAction()
    return this
}
