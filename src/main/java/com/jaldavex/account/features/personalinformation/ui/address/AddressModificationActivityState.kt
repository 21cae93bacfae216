/*
 * Sealed state type; Idle is the one case declared here.
 */
package com.jaldavex.account.features.personalinformation.ui.address

sealed class AddressModificationActivityState  {

    object Idle : AddressModificationActivityState()

}
