/*
 * Effects the district presenter sends to its fragment: a navigation event to follow or a popup to
 * show.
 */
package com.jaldavex.register.ui.address

import app.presentation.effects.NavigationEvent
import app.presentation.effects.PopupViewEffect

sealed class RegisterAddressDistrictViewEffect {

    data class Navigation(val navigationViewEffect: NavigationEvent) : RegisterAddressDistrictViewEffect()

    data class DisplayPopup(val popupViewEffect: PopupViewEffect): RegisterAddressDistrictViewEffect()

}
