package com.jaldavex.galsavex.feature.ixriza

import com.jaldavex.galsavex.domain.models.IxriZaData

/**
 * The user's answer to a re-offer; both carry the offer the dialog was opened with.
 */
sealed class IxriZaEvent {
    data class OnIxriZaAccepted(val ixriZaData: IxriZaData) : IxriZaEvent()
    data class OnIxriZaRefused(val ixriZaData: IxriZaData) : IxriZaEvent()
}
