/*
 * Civil ID field view that takes its view model from an injected factory and limits the keyboard
 * to numbers.
 */
package com.jaldavex.register.widget.identity.civilidfield

import android.content.Context
import android.text.InputType.TYPE_CLASS_NUMBER
import android.util.AttributeSet
import app.register2.viewInjector
import javax.inject.Inject
import register.RegisterApiCheckFieldView

class RegisterCivilIdFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RegisterApiCheckFieldView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var viewModelProvider: CivilIdFieldViewModel.Factory

    override val viewModel by lazy {
        viewModelProvider.create()
    }

    init {
        // Layout previews skip injection. The lazy view model is created on first read, which must
        // come after this injection.
        if (!isInEditMode) {
            viewInjector().injectCivilIdField(this)
        }
        editText.inputType = TYPE_CLASS_NUMBER
    }
}
