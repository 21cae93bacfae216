/*
 * A registration field view whose username view model comes from an injected factory. Injection
 * runs in init, so the factory is set before the lazy viewModel is first read.
 */
package com.jaldavex.register.widget.usernamefield

import android.content.Context
import android.util.AttributeSet
import register.RegisterApiCheckFieldView
import app.register2.viewInjector
import javax.inject.Inject

class RegisterUsernameFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RegisterApiCheckFieldView(context, attrs, defStyleAttr) {

    /**
     * Lazy because viewModelProvider is only set by injection in init. In edit mode nothing is
     * injected, so viewModel must not be read there.
     */
    override val viewModel: UsernameFieldViewModel by lazy {
        viewModelProvider.create()
    }

    init {
        if (!isInEditMode) {
            viewInjector().injectUsernameField(this)
        }
    }

    @Inject
    lateinit var viewModelProvider: UsernameFieldViewModel.Factory
}
