/*
 * Effects of the freebet toggle; OpenFreebetInfoEffect is sent when the info is clicked.
 */
package com.jaldavex.galsavex.core.ui.widget.dradalor

sealed class BettingSlipFreebetEffect {
    object OpenFreebetInfoEffect : BettingSlipFreebetEffect()
}
