/*
 * Read-only extension properties that resolve each screen-specific name to a generic ScreenBinding
 * field on every access, caching nothing. The toolbar property calls SettingsToolbarBinding.bind
 * on the included root each time, so every read returns a new binding object over the same views.
 */
package com.jaldavex.account.features.personalinformation.ui.home

import databinding.SettingsToolbarBinding
import ui.binding.ScreenBinding

// The personal information screen's views under the names its activity reads. ScreenBinding keeps
// them under generic names, in the same order as these names sort; its include is the toolbar.
internal val ScreenBinding.personalInformationToolbar get() = SettingsToolbarBinding.bind(includedBinding.root)
/**
 * Each mapping picks which view the activity acts on. Pointing a name at another field of a
 * matching type still compiles, so a mix-up only shows at run time.
 */
internal val ScreenBinding.personalInformationAddressModifyButton get() = primaryButton
internal val ScreenBinding.personalInformationCloseAccountButton get() = secondaryButton
internal val ScreenBinding.personalInformationAccountCreationDate get() = titleText
internal val ScreenBinding.personalInformationAccountTnc get() = subtitleText
internal val ScreenBinding.personalInformationAccountUsername get() = valueText
internal val ScreenBinding.personalInformationAddressAdditionalStreet get() = labelText
internal val ScreenBinding.personalInformationAddressStreet get() = captionText
internal val ScreenBinding.personalInformationAddressTown get() = detailText
internal val ScreenBinding.personalInformationContactEmail get() = summaryText
internal val ScreenBinding.personalInformationContactPhoneNumber get() = footnoteText
internal val ScreenBinding.personalInformationDataBlocks get() = contentGroup
internal val ScreenBinding.personalInformationFooter get() = footerView
internal val ScreenBinding.personalInformationIdentityBirthdate get() = amountText
internal val ScreenBinding.personalInformationIdentityBirthplace get() = oddsText
internal val ScreenBinding.personalInformationIdentityName get() = badgeText
internal val ScreenBinding.personalInformationLoader get() = progressBar
