/*
 * Phone number input built on MaskFieldView. It gets its PhoneNumberValidator through injection
 * and restricts which characters can be typed. When the validator disables masking, it replaces
 * the mask listener with a raw text stream once the view is attached. Injection and the stream are
 * both skipped in the layout editor.
 */
package com.jaldavex.register.widget.phonenumber

import android.content.Context
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import com.jaldavex.register.R
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.widget.maskfield.MaskFieldView
import com.jakewharton.rxbinding3.widget.textChanges
import com.trello.rxlifecycle2.android.RxLifecycleAndroid
import app.register2.viewInjector
import javax.inject.Inject

class PhoneNumberFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaskFieldView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var viewModel: PhoneNumberValidator

    override val maskFormat: String = context.getString(R.string.mask_phone_format)
    override val maskDisplayFormat: String =
        context.getString(R.string.mask_phone_displayFormat)

    /**
     * Outside edit mode, the injected validator must be assigned to _viewModel before
     * setupEditText reads viewModel.maskEnabled. In the editor, viewModel stays uninitialised, so
     * each access to it is guarded by isInEditMode.
     */
    init {
        if (!isInEditMode) {
            viewInjector().injectPhoneNumberField(this)
            _viewModel = viewModel
        }
        setupEditText()
    }

    private fun setupEditText() {
        editText.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            // Allows digits plus the formatting characters a written phone number can contain.
            keyListener = DigitsKeyListener.getInstance("1234567890+-() ")
        }

        if (!isInEditMode) {
            editTextHint.setVisible(viewModel.maskEnabled)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) {
            return
        }

        // Without a mask, the raw text is forwarded instead of the masked listener's output
        if (!viewModel.maskEnabled) {
            // The listener is removed and nulled so that masked output no longer reaches the relay
            // alongside the raw text.
            maskedTextChangedListener?.let {
                editText.removeTextChangedListener(it)
            }
            maskedTextChangedListener = null
            // textChanges emits the current text on subscribe and then each edit. bindView ends
            // the subscription when the view detaches.
            editText.textChanges()
                .map { it.toString() }
                .compose(RxLifecycleAndroid.bindView(this))
                .subscribe(textChangesBehaviorRelay::accept)
                .discardDisposable()
        }
    }
}
