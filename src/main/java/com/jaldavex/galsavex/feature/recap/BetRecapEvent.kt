/*
 * Sealed set of the bet recap's user actions: dismiss, close and retry.
 */
package com.jaldavex.galsavex.feature.recap

sealed class BetRecapEvent {
    object Dismiss : BetRecapEvent()

    object Close : BetRecapEvent()

    object Retry : BetRecapEvent()
}
