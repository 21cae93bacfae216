/*
 * Holds the effects LimitsView handles; Reset reloads all three limit items.
 */
package com.jaldavex.limits.ui.sport.limitsview

sealed class LimitsViewEffect {
    object Reset: LimitsViewEffect()
}
