/*
 * One-shot events the personal-information screen reacts to: show a transient popup, open address
 * modification with the current record, or navigate back.
 */
package com.jaldavex.account.features.personalinformation.ui.home

import com.jaldavex.account.features.personalinformation.model.PersonalInformation
import message.TransientAppMessage

sealed class PersonalInformationViewEffect {
    data class DisplayPopup(val message: TransientAppMessage): PersonalInformationViewEffect()
    data class GoToAddressModification(val personalInformation: PersonalInformation): PersonalInformationViewEffect()
    object GoBack: PersonalInformationViewEffect()
}
