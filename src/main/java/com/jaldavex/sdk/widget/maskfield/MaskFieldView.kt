/*
 * Abstract masked text field that connects an edit text to a MaskFieldViewModel while the view is
 * attached to a window. On attach it installs an input mask listener that pushes the unmasked
 * value into a relay feeding the view model's validation and redraws a placeholder hint. It then
 * writes text emitted by the view model back into the edit text. On detach it removes the listener
 * and clears the view model's subscriptions. Outside edit mode, subclasses must assign _viewModel
 * before attachment.
 */
package com.jaldavex.sdk.widget.maskfield

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.widget.BaseTextFieldView
import com.jakewharton.rxrelay2.BehaviorRelay
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.model.AffinityCalculationStrategy
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import io.reactivex.android.schedulers.AndroidSchedulers
import resources.R

abstract class MaskFieldView @JvmOverloads internal constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseTextFieldView(context, attrs, defStyleAttr) {

    protected abstract val maskFormat: String

    protected abstract val maskDisplayFormat: String

    /**
     * Holds the latest unmasked value, and as a BehaviorRelay it replays that value to each new
     * subscriber.
     */
    protected val textChangesBehaviorRelay = BehaviorRelay.create<String>()

    protected var maskedTextChangedListener: MaskedTextChangedListener? = null

    protected lateinit var _viewModel: MaskFieldViewModel

    init {
        applyStyleAttributes(attrs)
    }

    private fun applyStyleAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs,
            R.styleable.MaskFieldView, 0, 0).apply {
            try {
                val textAppearanceResource = getResourceId(
                    R.styleable.MaskFieldView_bt_textappearance,
                    0
                )
                if (textAppearanceResource != 0) {
                    // The attribute's resource id is loaded as a font, so only the typeface is
                    // applied.
                    editText.typeface = ResourcesCompat.getFont(context, textAppearanceResource)
                }

                val hintTextAppearanceResource = getResourceId(
                    R.styleable.MaskFieldView_bt_hint_textappearance,
                    0
                )
                if (hintTextAppearanceResource != 0) {
                    editTextHint.typeface = ResourcesCompat.getFont(context, hintTextAppearanceResource)
                }

                val textColor = getColor(
                    R.styleable.MaskFieldView_android_textColor,
                    ContextCompat.getColor(context, R.color.text)
                )
                editText.setTextColor(textColor)
                editText.setHintTextColor(getColor(
                    R.styleable.MaskFieldView_android_textColorHint,
                    ContextCompat.getColor(context, R.color.hint)
                ))
                editTextHint.setTextColor(getColor(
                    R.styleable.MaskFieldView_android_textColorHint,
                    ContextCompat.getColor(context, R.color.hint)
                ))
            } finally {
                recycle()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return

        // The bound stream completes when this view detaches, which ends the validation
        // subscription.
        _viewModel.bindTextObservable(textChangesBehaviorRelay.compose(RxLifecycleAndroid.bindView(this)))

        maskedTextChangedListener = MaskedTextChangedListener.installOn(
            editText,
            maskFormat,
            listOf(maskFormat),
            AffinityCalculationStrategy.PREFIX,
            object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(completed: Boolean, extractedValue: String, formattedValue: String) {
                    textChangesBehaviorRelay.accept(extractedValue)
                    // The typed formatted text overwrites the start of the placeholder: for
                    // example, placeholder DD/MM/YYYY with formatted text 12/0 gives 12/0M/YYYY.
                    editTextHint.text = maskDisplayFormat
                        .replaceRange(0, formattedValue.length, formattedValue)
                }
            }
        )

        // Clearing after the listener is installed routes the empty text through it. It also comes
        // before the subscription below, so a value replayed by the view model's BehaviorRelay is
        // not overwritten.
        editText.setText("")

        _viewModel.textObservable
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleAndroid.bindView(this))
            .subscribe {
                // Text set here also passes through the mask listener, so it is re-masked and sent
                // back for validation.
                editText.setText(it)
            }
            .discardDisposable()
    }

    override fun onDetachedFromWindow() {
        // Removing the listener lets a later attach install a fresh one without stacking watchers
        // on the edit text.
        maskedTextChangedListener?.let { editText.removeTextChangedListener(it) }
        maskedTextChangedListener = null
        if (!isInEditMode) _viewModel.clearDisposables()
        super.onDetachedFromWindow()
    }
}
