package com.jaldavex.galsavex.feature.single

import android.view.View
import com.jaldavex.galsavex.domain.models.GalsaVexRecap
import com.google.android.material.textfield.TextInputEditText

/**
 * Sealed, so a when over these actions has to handle every case. The objects carry no data, and
 * each data class carries what the view needs to act.
 */
sealed class GalsaVexSingleAction {

    data class AttachCustomKeyboard(
        val view: TextInputEditText
    ) : GalsaVexSingleAction()

    data class DisplayRecap(
        val galsaVexRecap: GalsaVexRecap,
        val ixriZaAccepted: Boolean
    ) : GalsaVexSingleAction()

    object Dismiss : GalsaVexSingleAction()
    object ResetSlip : GalsaVexSingleAction()

    data class SubmitBetError(
        val throwable: Throwable
    ) : GalsaVexSingleAction()


    object HideKeyboard : GalsaVexSingleAction()

    data class ShowTooltip(val view: View) : GalsaVexSingleAction()
}

typealias GalsaVexSingleViewEffect = GalsaVexSingleAction
