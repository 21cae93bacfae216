/*
 * Tax ID field view that gets its view model from an injected factory and creates it lazily on
 * first read.
 */
package com.jaldavex.register.widget.identity.taxidfield

import android.content.Context
import android.util.AttributeSet
import app.register2.viewInjector
import javax.inject.Inject
import register.RegisterApiCheckFieldView

class RegisterTaxIdFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RegisterApiCheckFieldView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var viewModelProvider: TaxIdFieldViewModel.Factory

    override val viewModel by lazy {
        viewModelProvider.create()
    }

    init {
        // Layout previews skip injection, so the factory stays unset there.
        if (!isInEditMode) {
            viewInjector().injectTaxIdField(this)
        }
    }
}
