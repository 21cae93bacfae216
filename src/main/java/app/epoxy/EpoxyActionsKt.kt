/*
 * Extensions that fire a handler's first or second action and return the same model for chaining.
 */
package app.epoxy

import com.airbnb.epoxy.EpoxyModel

inline fun EpoxyModel<*>.handleFirstAction(handler: EpoxyActionHandler): EpoxyModel<*> {
    handler.firstAction()
    return this
}

inline fun EpoxyModel<*>.handleSecondAction(handler: EpoxyActionHandler): EpoxyModel<*> {
    handler.secondAction()
    return this
}
