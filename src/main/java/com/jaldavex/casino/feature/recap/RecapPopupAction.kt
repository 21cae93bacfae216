/*
 * One-off effects the recap view model sends; only Dismiss, on close.
 */
package com.jaldavex.casino.feature.recap

sealed class RecapPopupAction {

    object Dismiss : RecapPopupAction()
}
