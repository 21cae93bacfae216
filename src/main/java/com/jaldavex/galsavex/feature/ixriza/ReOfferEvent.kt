package com.jaldavex.galsavex.feature.ixriza

import com.jaldavex.galsavex.domain.models.ReOfferData

/**
 * The user's answer to a re-offer; both carry the offer the dialog was opened with.
 */
sealed class ReOfferEvent {
    data class OnReOfferAccepted(val reOfferData: ReOfferData) : ReOfferEvent()
    data class OnReOfferRefused(val reOfferData: ReOfferData) : ReOfferEvent()
}
