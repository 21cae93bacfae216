/*
 * Effects the address form sends once each: either show a popup described by a PopupViewEffect, or
 * close the screen.
 */
package com.jaldavex.account.features.personalinformation.ui.address

import app.ui.PopupViewEffect

sealed class AddressModificationViewEffect {
    data class DisplayPopup(val popupViewEffect: PopupViewEffect) : AddressModificationViewEffect()
    object Close : AddressModificationViewEffect()
}
