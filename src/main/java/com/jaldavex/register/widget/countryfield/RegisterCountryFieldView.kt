/*
 * A country autocomplete field that injects its model factory, reads its attributes and binds a
 * country model, doing only the hint setup in the layout editor.
 */
package com.jaldavex.register.widget.countryfield

import android.content.Context
import android.util.AttributeSet
import app.ui.autocomplete.AutoCompleteFieldView
import com.jaldavex.register.domain.CountryJson
import app.register2.viewInjector
import javax.inject.Inject

class RegisterCountryFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AutoCompleteFieldView<CountryJson>(context, attrs, defStyleAttr) {
    @Inject
    lateinit var viewModelProvider: CountryFieldViewModel.Factory
    /**
     * Lazy, so the model is built only after injection at construction has set the factory.
     */
    override val viewModel: CountryFieldViewModel by lazy { viewModelProvider.create() }

    init {
        // The layout editor cannot inject, so only the hint attribute is applied there.
        if (!isInEditMode) {
            viewInjector().injectCountryField(this)
            readAttributes(attrs)
            applyViewModel()
        } else {
            readHintAttribute(attrs)
        }
    }
}
