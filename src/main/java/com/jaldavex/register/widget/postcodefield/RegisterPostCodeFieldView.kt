/*
 * Postcode input built on MaskFieldView. It takes its PostCodeValidator through injection, limits
 * typing to digits and the hyphen, and always shows the hint.
 */
package com.jaldavex.register.widget.postcodefield

import android.content.Context
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import com.jaldavex.register.R
import com.jaldavex.sdk.extension.makeVisible
import com.jaldavex.sdk.widget.maskfield.MaskFieldView
import app.register2.viewInjector
import javax.inject.Inject

class RegisterPostCodeFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaskFieldView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var viewModel: PostCodeValidator

    override val maskFormat: String = context.getString(R.string.mask_postCode_format)
    override val maskDisplayFormat: String =
        context.getString(R.string.mask_postCode_displayFormat)

    /**
     * Matches the only characters the validator's pattern accepts: digits and the hyphen.
     */
    private val allowedCharacters = "0123456789-"

    /**
     * In the layout editor, injection is skipped and _viewModel stays unset. configureInput runs
     * either way, because it does not touch the validator.
     */
    init {
        if (!isInEditMode) {
            viewInjector().injectPostCodeField(this)
            _viewModel = viewModel
        }
        configureInput()
    }

    private fun configureInput() {
        editText.apply {
            keyListener = DigitsKeyListener.getInstance(allowedCharacters)
        }

        editTextHint.makeVisible()
    }
}
