package com.jaldavex.account.features.personalinformation.ui.address

import app.register.binding.RegisterAddressBinding
import app.register.suggestion.TownAutoCompleteView
import app.register.suggestion.TownSearchViewModel
import com.jaldavex.register.domain.TownJson
import com.jaldavex.register.widget.RegisterNextButton
import com.jaldavex.register.widget.addressfield.AddressFieldViewModel
import reg.jaldavex.sport.R

// The address step's views under the names the address change reads; RegisterAddressBinding keeps
// them under the names the register step uses (its additional line and its two error texts).
internal val RegisterAddressBinding.additionalAddressField get() = phoneField
internal val RegisterAddressBinding.registerAddressError get() = addressLabel
internal val RegisterAddressBinding.registerAdditionalAddressError get() = titleText

// RegisterAddressBinding names no town view: it is looked up under its own id.
internal val RegisterAddressBinding.registerAddressTownFieldView: TownAutoCompleteView
    get() = root.findViewById(R.id.registerAddressTownFieldView)

internal var RegisterNextButton.isLoading: Boolean
    get() = loading
    set(value) {
        loading = value
    }

// A town picked elsewhere (the stored address, a street suggestion) goes in as a selection.
internal fun TownSearchViewModel.onSuggestionSelected(town: TownJson) = onItemSelected(town)

internal val TownSearchViewModel.selectedTown get() = getSelectedTown()

internal val AddressFieldViewModel.suggestionSelectedRelay get() = suggestionSelected
