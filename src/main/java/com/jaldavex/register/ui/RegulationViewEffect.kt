package com.jaldavex.register.ui

/**
 * What the regulation screen does: Close finishes it.
 */
sealed class RegulationViewEffect {
    object Close : RegulationViewEffect()
}
