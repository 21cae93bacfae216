/*
 * Base view for text fields. It inflates TextFieldBinding into itself and exposes the edit text,
 * hint, input layout and underline. The underline's extent follows a guideline percent, which
 * underlineAnimator moves from 0 to 1. Once attached, the hint view scrolls with the edit text so
 * the two stay aligned.
 */
package com.jaldavex.sdk.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding6.TextFieldBinding
import com.google.android.material.textfield.TextInputLayout
import resources.R

abstract class BaseTextFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent adds the inflated children straight into this layout.
     */
    private val binding = TextFieldBinding.inflate(LayoutInflater.from(context), this)

    val text: String
        get() = editText.text.toString()

    init {
        // In the layout preview the underline is shown at full extent, since no animation runs
        // there.
        if (isInEditMode) {
            setUnderlinePercent(1f)
        }
    }

    fun setPlaceholder(placeholder: String?) {
        editText.hint = placeholder
    }

    fun setUnderlinePercent(percent: Float) {
        binding.textFieldGuideline.setGuidelinePercent(percent)
    }

    val editText: AppCompatAutoCompleteTextView
        get() = binding.textFieldEditText

    val editTextHint: TextView
        get() = binding.textFieldEditTextHint

    val inputLayout: TextInputLayout
        get() = binding.textFieldInputLayout

    val underline: View
        get() = binding.textFieldUnderline

    /**
     * Each read builds a new, unstarted animator, and the caller has to start it. Its duration
     * comes from a resource integer.
     */
    val underlineAnimator: Animator
        get() = ValueAnimator.ofFloat(0f, 1f).apply {
            duration =
                context.resources.getInteger(R.integer.field_view_animation_duration).toLong()
            addUpdateListener {
                // The animated value runs from 0f to 1f, so the guideline sweeps from start to end
                // over the duration.
                setUnderlinePercent(it.animatedValue as Float)
            }
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Copies the edit text's scroll offsets onto the hint, so the hint moves with the typed
        // text.
        editText.setOnScrollChangeListener { _, scrollX, scrollY, _, _ ->
            editTextHint.scrollTo(scrollX, scrollY)
        }
    }
}
