/*
 * An address autocomplete field that injects its dependencies, reads its attributes and binds an
 * address view model, starting the places search only when that model reports autocomplete as
 * enabled.
 */
package com.jaldavex.register.widget.addressfield

import android.content.Context
import android.util.AttributeSet
import app.ui.autocomplete.AutoCompleteFieldView
import app.register2.viewInjector
import javax.inject.Inject
import app.model.offer.GooglePlaceAddressPrediction

class AddressFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AutoCompleteFieldView<GooglePlaceAddressPrediction>(context, attrs, defStyleAttr) {
    @Inject
    lateinit var viewModelProvider: AddressFieldViewModel.Factory
    /**
     * Lazy, so the model is created only after injection has filled `viewModelProvider`.
     */
    override val viewModel: AddressFieldViewModel by lazy { viewModelProvider.create() }

    init {
        // In the layout editor, no injection happens and only the hint is read.
        if (!isInEditMode) {
            viewInjector().injectAddressField(this)
            readAttributes(attrs)
            applyViewModel()
            if (viewModel.isAutocompleteEnabled) {
                viewModel.initialize(context)
            }
        } else {
            readHintAttribute(attrs)
        }
    }
}
