/*
 * Builds a first-name text field that gets its view model from an injected factory, then reads its
 * XML attributes and applies its styles.
 */
package com.jaldavex.register.ui.firstname

import android.content.Context
import android.util.AttributeSet
import com.jaldavex.sdk.widget.textfield.TextFieldView
import app.register2.viewInjector
import javax.inject.Inject
import app.register.inject.NameFieldViewModel
import app.textfield.TextFieldViewModel

class RegisterFirstnameFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TextFieldView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var firstnameViewModelProvider: NameFieldViewModel.Factory
    override lateinit var viewModel: TextFieldViewModel

    init {
        // In the layout editor's preview nothing is injected, so viewModel stays unset and the
        // attributes are neither read nor styled.
        if (!isInEditMode) {
            viewInjector().injectFirstnameField(this)
            viewModel = firstnameViewModelProvider.create()
            readAttributes(attrs)
            applyStyles()
        }
    }
}
