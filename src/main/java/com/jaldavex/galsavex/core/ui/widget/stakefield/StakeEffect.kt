/*
 * Two effects that ask the stake field to take focus or give it up.
 */
package com.jaldavex.galsavex.core.ui.widget.stakefield

sealed class StakeEffect {
    object RequestFocus : StakeEffect()
    object ClearFocus : StakeEffect()
}
