/*
 * Provides an IBAN text field that masks input by country and links it to an IbanFieldPresenter.
 * On attach, the presenter receives the relay of unmasked values, and its value stream writes text
 * back into the field. After that, updateIbanFormatting installs a mask for the current text. Each
 * edit passes through formatListener, which either rebuilds the mask when the presenter reports a
 * country change or redraws the hint. On detach, the presenter is disposed and the mask watcher is
 * removed.
 */
package com.jaldavex.iban.field

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.makeVisible
import com.jaldavex.sdk.widget.BaseTextFieldView as TextFieldView2
import com.jakewharton.rxrelay2.BehaviorRelay
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.model.AffinityCalculationStrategy
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import iban.getIbanInjector
import iban2.IbanFieldPresenter
import account.iban.KeyboardResIds
import resources.R as SdkR
import account.iban.MessageResIds
import account.iban.StyleableResIds
import io.reactivex.android.schedulers.AndroidSchedulers

class IbanFieldView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TextFieldView2(context, attrs, defStyleAttr) {
    /**
     * Must be assigned before the view attaches outside edit mode, because attach, detach and the
     * format listener read it without a check.
     */
    lateinit var viewModel: IbanFieldPresenter
    private var textWatcher: MaskedTextChangedListener? = null

    /**
     * As a BehaviorRelay, it replays the latest unmasked value to each new subscriber, such as the
     * presenter binding on attach.
     */
    private val ibanTextChangesBehaviorRelay: BehaviorRelay<String>
    fun getIbanTextChangesBehaviorRelay(): BehaviorRelay<String> {
        return ibanTextChangesBehaviorRelay
    }

    /**
     * Holds the mask returned by resolveMask, not the user's input. formattedValue holds
     * formatMask's rendering of that mask and serves as the hint template.
     */
    private var extractedValue: String = ""
    private var formattedValue: String = ""

    init {
        this.ibanTextChangesBehaviorRelay = BehaviorRelay.create<String>()

        // In edit mode, the injector is not called, and the attach and detach paths skip every
        // presenter call as well.
        if (!isInEditMode) {
            getIbanInjector().onIbanFieldReady(this)
        }

        // default text styles first, so that the XML attributes can override them
        applyTextStyles()
        applyStyleAttributes(attrs)
    }

    private val formatListener = object : MaskedTextChangedListener.ValueListener {
        override fun onTextChanged(completed: Boolean, extractedValue: String, formattedValue: String) {
            // a changed country needs a new mask, otherwise the hint shows the rest of the mask
            if (viewModel.updateCountry(this@IbanFieldView.extractedValue, text)) {
                updateIbanFormatting()
            } else {
                // Overwrites the start of the mask template with the typed text. For example, with
                // a 9-character template and 4 typed characters, the hint shows those 4 characters
                // followed by the template's last 5.
                editTextHint.text = this@IbanFieldView.formattedValue.replaceRange(0, formattedValue.length, formattedValue).toString()
            }

            // Emits the unmasked value on every edit, whether or not the mask was rebuilt.
            ibanTextChangesBehaviorRelay.accept(extractedValue)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (isInEditMode) {
            return
        }

        // The relay is bound to the view lifecycle, so the presenter's stream ends when the view
        // detaches.
        viewModel.bindIbanInput(
                ibanTextChangesBehaviorRelay.compose(RxLifecycleAndroid.bindView(this))
        )

        // Values from the presenter are written on the main thread and pass through whichever mask
        // watcher is installed at that time.
        viewModel.ibanValueObservable
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleAndroid.bindView(this))
                .subscribe { editText.setText(it) }
                .discardDisposable()

        // Installs the first mask based on any text already present.
        updateIbanFormatting()
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            viewModel.dispose()
        }
        detachTextWatcher()

        super.onDetachedFromWindow()
    }

    private fun applyStyleAttributes(attrs: AttributeSet?) {
        // The finally block recycles the TypedArray even if a lookup throws.
        val typedArray = context.obtainStyledAttributes(attrs, StyleableResIds.styleableAttributes, 0, 0)

        try {
            // A resource id of 0 means the attribute is unset, so the appearance applied in
            // applyTextStyles remains.
            var resourceId = typedArray.getResourceId(StyleableResIds.indexClickable, 0)

            if (resourceId != 0) {
                editText.setTextAppearance(resourceId)
            }

            resourceId = typedArray.getResourceId(StyleableResIds.indexText, 0)

            if (resourceId != 0) {
                editTextHint.setTextAppearance(resourceId)
            }

            // When the attributes are unset, the colors fall back to the SDK text and hint colors.
            editText.setTextColor(typedArray.getColor(StyleableResIds.indexAnimationDuration,
                    ContextCompat.getColor(context, SdkR.color.text)))
            editTextHint.setTextColor(typedArray.getColor(StyleableResIds.indexInitialRepeatCount,
                    ContextCompat.getColor(context, SdkR.color.hint)))
        } finally {
            typedArray.recycle()
        }
    }

    private fun applyTextStyles() {
        val editText = editText

        // Typed letters are uppercased before the mask listener sees them.
        editText.filters = arrayOf(InputFilter.AllCaps())
        // plain text without suggestions
        editText.inputType = 524289

        editText.setTextAppearance(MessageResIds.messageTextRes)
        editText.setTextColor(editText.context.getColor(SdkR.color.text))

        val editTextHint = editTextHint
        // The hint must be visible because it displays the rest of the mask while the user types.
        editTextHint.makeVisible()
        editTextHint.setTextAppearance(MessageResIds.messageTextRes)
        editTextHint.setTextColor(editTextHint.context.getColor(SdkR.color.hint))
    }

    private fun detachTextWatcher() {
        // Also runs when no watcher was ever installed, such as on detach after an edit-mode
        // construction.
        if (textWatcher != null) {
            editText.removeTextChangedListener(textWatcher)
        }

        textWatcher = null
    }

    private fun updateIbanFormatting() {
        // Removing the old watcher first keeps two masks from both reacting to the same text.
        detachTextWatcher()

        extractedValue = viewModel.resolveMask(text)
        formattedValue = viewModel.formatMask(extractedValue)

        // The resolved mask serves as both the primary format and the only affine format.
        // Autocomplete is off, so the mask does not add characters ahead of typing.
        textWatcher = MaskedTextChangedListener.installOn(editText, extractedValue, listOf(extractedValue),
                affinityCalculationStrategy = AffinityCalculationStrategy.PREFIX, autocomplete = false,
                valueListener = formatListener)

        // Setting the same text again runs it through the new watcher, so it is reformatted with
        // the new mask right away.
        editText.setText(text)
    }
}
