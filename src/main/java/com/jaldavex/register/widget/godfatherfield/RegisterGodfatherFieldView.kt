/*
 * Introducer-username input that gets its GodfatherFieldViewModel from an injected factory. The
 * view model is created lazily on first access.
 */
package com.jaldavex.register.widget.godfatherfield

import android.content.Context
import android.util.AttributeSet
import app.register2.viewInjector
import javax.inject.Inject
import register.RegisterApiCheckFieldView

class RegisterGodfatherFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RegisterApiCheckFieldView(context, attrs, defStyleAttr) {


    @Inject
    lateinit var viewModelProvider: GodfatherFieldViewModel.ViewModelFactory
    override val viewModel by lazy {
        viewModelProvider.create()
    }

    init {
        if (!isInEditMode) {
            // Injection is skipped in layout preview, so viewModelProvider stays unset there and
            // viewModel must not be read in that mode.
            viewInjector().injectGodfatherField(this)
        }

    }
}
