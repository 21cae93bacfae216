/*
 * Birthdate entry field built on MaskFieldView. It supplies the input mask and the uppercase
 * placeholder shown in the hint view, injects a BirthdateViewModel and hands it to the base class,
 * then restyles the texts and limits key input to digits and slashes. The base class uses the
 * mask, placeholder and view model once the view is attached to a window.
 */
package com.jaldavex.sdk.widget.birthdatefield

import android.content.Context
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.jaldavex.sdk.extension.makeVisible
import com.jaldavex.sdk.widget.maskfield.MaskFieldView
import app.sdk.injector
import java.util.Locale
import javax.inject.Inject
import resources.R

class BirthdateFieldView @JvmOverloads internal constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaskFieldView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var viewModel: BirthdateViewModel

    /**
     * Mask handed to the input mask listener that the base class installs on attach.
     */
    override val maskFormat = context.getString(R.string.technicalDateBirthdateMask)

    override val maskDisplayFormat = context.getString(R.string.technicalDateBirthdateDisplayformat).uppercase(Locale.getDefault())

    private val allowedCharacters = "0123456789/"

    init {
        // Layout previews skip injection, and the base class also checks edit mode before using
        // _viewModel.
        if (!isInEditMode) {
            injector().bindBirthdateField(this)
            // Must be set before attachment, because onAttachedToWindow in the base class reads
            // _viewModel.
            _viewModel = viewModel
        }

        // Runs after the base class init has already styled the same views, so values set here
        // replace the earlier ones.
        applyStyleAttributes(attrs)
        setupEditText()
    }

    private fun applyStyleAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.BirthdateFieldView, 0, 0).apply {
            try {
                val editTextAppearanceResource = getResourceId(R.styleable.BirthdateFieldView_bt_textappearance, 0)
                if (editTextAppearanceResource != 0) {
                    editText.setTextAppearance(editTextAppearanceResource)
                }

                val hintTextAppearanceResource = getResourceId(R.styleable.BirthdateFieldView_bt_hint_textappearance, 0)
                if (hintTextAppearanceResource != 0) {
                    editTextHint.setTextAppearance(hintTextAppearanceResource)
                }

                // The same hint colour attribute colours both the edit text's hint and the hint
                // view's text.
                val hintTextColor = getColor(R.styleable.BirthdateFieldView_android_textColorHint,
                    ContextCompat.getColor(context, R.color.hint)
                )
                editText.setHintTextColor(hintTextColor)

                val hintTextColorEnable = getColor(R.styleable.BirthdateFieldView_android_textColorHint,
                    ContextCompat.getColor(context, R.color.hint)
                )
                editTextHint.setTextColor(hintTextColorEnable)
            } finally {
                // Recycling in finally returns the typed array even when a lookup throws.
                recycle()
            }
        }
    }

    private fun setupEditText() {
        editText.keyListener = DigitsKeyListener.getInstance(allowedCharacters)
        editTextHint.makeVisible()
        setUnderlinePercent(1F)
    }
}
