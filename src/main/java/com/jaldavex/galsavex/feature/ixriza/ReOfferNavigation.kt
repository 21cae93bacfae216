/*
 * Defines the one navigation effect, Dismiss, which closes the re-offer dialog.
 */
package com.jaldavex.galsavex.feature.ixriza

sealed class ReOfferNavigation {
    object Dismiss : ReOfferNavigation()
}
