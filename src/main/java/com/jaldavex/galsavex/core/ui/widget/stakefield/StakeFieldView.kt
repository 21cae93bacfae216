/*
 * Renders a stake amount input: a Material text field with a currency symbol, whose state and
 * one-off effects come from an injected StakeFieldPresenter. Styled attributes supply the
 * placeholder and the decimal digit count. On attach, the view binds presenter state, routes the
 * edit text's focus, text and filter streams into the presenter, and waits for layout before
 * asking it to clear or request focus. The RequestFocus and ClearFocus effects adjust padding and
 * hint styling. Detaching disposes the presenter, and the public setters delegate to it.
 */
package com.jaldavex.galsavex.core.ui.widget.stakefield

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.marginEnd
import com.jaldavex.galsavex.BettingSlipDimenIds
import com.jaldavex.galsavex.BettingSlipResourceIds
import com.jaldavex.galsavex.BettingSlipStyleIds
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputEditText
import databinding.StakeFieldBinding
import app.galsavex.di.fromView
import com.jakewharton.rxbinding3.view.focusChanges
import io.reactivex.Observable
import app.lifecycle2.bindRelayEffectsToView
import app.lifecycle2.bindRelayStateToView
import com.jaldavex.architecture.extensions.exhaustive
import com.jakewharton.rxbinding3.widget.textChanges
import java.math.BigDecimal

class StakeFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): ConstraintLayout(context, attrs, defStyle) {

    private val binding: StakeFieldBinding =
        StakeFieldBinding.inflate(LayoutInflater.from(context), this)

    /**
     * This reads the lateinit presenter, so it throws UninitializedPropertyAccessException in edit
     * mode, where no injection happens.
     */
    val eventsObservable: Observable<StakeFieldEvent>
        get() = viewModel.events

    lateinit var viewModel: StakeFieldPresenter

    /**
     * Defaults to 2 and may be overridden from attributes in init; on attach it feeds both the
     * input filter and the presenter's maximum.
     */
    private var decimalDigits: Int = 2

    val editText: TextInputEditText
        get() = binding.stakeAmount

    val stake: BigDecimal
        get() = viewModel.getStake()

    private var label: String? = null

    /**
     * Injection is skipped in the layout editor preview, so the presenter calls on attach and
     * detach are guarded by isInEditMode.
     */
    init {
        if (!isInEditMode) {
            fromView().injector4.injectStakeField(this)
        }

        readAttributes(attrs)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (!isInEditMode) {

            viewModel.bindState()

            setupEditText()

            viewModel.setMaxDecimal(decimalDigits)
            label?.let { viewModel.setPlaceholder(it) }

            // Notify the view model once the stake container is laid out
            binding.stakeContainer.apply {
                // With a valid layout already in place, clearFocus runs at once; otherwise a
                // listener waits for the next layout pass.
                if (isLaidOut && !isLayoutRequested) {
                    viewModel.clearFocus()
                } else {
                    addOnLayoutChangeListener(
                        object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                // Removing the listener on its first call makes clearFocus fire
                                // once rather than on every later relayout.
                                v.removeOnLayoutChangeListener(this)
                                viewModel.clearFocus()
                            }
                        }
                    )
                }
            }

            // Notify the view model once the currency symbol is laid out
            binding.currency.apply {
                // Focus is requested only after the currency view is measured, because the
                // RequestFocus effect pads the text by the currency width.
                if (isLaidOut && !isLayoutRequested) {
                    viewModel.requestFocus()
                } else {
                    addOnLayoutChangeListener(
                        object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                v.removeOnLayoutChangeListener(this)
                                viewModel.requestFocus()
                            }
                        }
                    )
                }
            }

            // Finds the start icon button inside the text input layout by resource name. It then
            // strips the button's padding, sets its width to the startIconSize dimension and lets
            // it fill the height.
            val iconId = resources.getIdentifier("text_input_start_icon", "id", context.packageName)
            val imageView = binding.stakeContainer.findViewById<CheckableImageButton>(iconId)
            val startIconSize = imageView.resources.getDimensionPixelOffset(BettingSlipDimenIds.startIconSize)
            imageView.setPadding(0, 0, 0, 0)
            imageView.layoutParams = LinearLayout.LayoutParams(startIconSize, LinearLayout.LayoutParams.MATCH_PARENT)

            viewModel.bindRelayStateToView(this) { state ->
                with(binding) {
                    currency.text = state.currencySymbol
                    stakeContainer.run {
                        hint = state.placeHolder
                        isErrorEnabled = state.isErrorDisplayed
                        error = state.errorMessage
                        setStartIconDrawable(state.startIcon)
                    }
                    stakeAmount.run {
                        setTextAppearance(state.editTextTextAppearance)
                    }
                    editText.run {
                        // editText is the same widget as stakeAmount. Each state emission resets
                        // the text and then the cursor, so cursorPosition must not exceed the text
                        // length or setSelection throws.
                        setText(state.stakeAmount)
                        setSelection(state.cursorPosition)
                    }
                }
            }

            viewModel.bindRelayEffectsToView(this) { effect ->
                when (effect) {
                    StakeEffect.RequestFocus -> {
                        binding.stakeAmount.run {
                            // Query dimensions
                            val endPadding = resources.getDimensionPixelOffset(BettingSlipDimenIds.endPadding)
                            // Example: a currency view 24px wide with an 8px end margin and a 4px
                            // endPadding gives the text 36px of end padding.
                            val currencyWidth = binding.currency.run {
                                width + marginEnd
                            }
                            // Set end padding to avoid overlapping of text and currency symbol
                            setPadding(
                                paddingStart,
                                paddingTop,
                                currencyWidth + endPadding,
                                paddingBottom
                            )
                        }
                    }
                    StakeEffect.ClearFocus -> {
                        binding.stakeContainer.run {
                            // ClearFocus only swaps the hint text appearance and leaves the end
                            // padding set on RequestFocus as it is.
                            setHintTextAppearance(BettingSlipStyleIds.style)
                        }
                    }
                }.exhaustive
            }
        }
    }

    private fun setupEditText() {
        with(editText) {
            // Perform the click on the touch release that focuses the edit text, which clicks
            // only once focused, without consuming the touch event
            setOnTouchListener { view, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_UP && !view.isFocused) {
                    // The listener returns false, so the edit text still handles the touch itself.
                    // This extra performClick triggers reset on the tap that gives the field
                    // focus.
                    view.performClick()
                }
                return@setOnTouchListener false
            }
            // The system soft keyboard stays hidden on focus, while the raw input type below still
            // marks the field as decimal numeric.
            showSoftInputOnFocus = false
            // Uses decimalDigits as read in init. The assigned array replaces any other input
            // filters on the field.
            val filter = StakeInputFilter(decimalDigits, viewModel.getFractionSeparator2())
            filters = arrayOf(filter)
            setRawInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            // Focus changes, text changes and the filter's cursor and text events all flow into
            // the presenter, each bound with this edit text.
            viewModel.bindFocus(
                focusChanges(),
                this
            )
            viewModel.bindInput(
                textChanges(),
                this
            )
            viewModel.bindFilterEvents(
                filter.events,
                this
            )
            // Any click resets the presenter, including the click forced by the focusing touch
            // above.
            setOnClickListener { viewModel.reset() }
        }
    }

    @SuppressLint("Recycle")
    private fun readAttributes(attrs: AttributeSet?) {
        // The typed array is recycled in finally, even when reading an attribute fails.
        val root: TypedArray = context.obtainStyledAttributes(attrs, BettingSlipResourceIds.KEYBOARD_ATTRS)

        try {
            root.getString(BettingSlipResourceIds.ERROR_DEFAULT_INDEX)?.let { label = it }
            // Falls back to the current value, 2, when the attribute is absent; label stays null
            // unless the string attribute is set.
            decimalDigits = root.getInt(BettingSlipResourceIds.ERROR_SECOND_INDEX, decimalDigits)
        } finally {
            root.recycle()
        }
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            // The presenter is disposed before the base detach, and the next attach calls its bind
            // methods again from onAttachedToWindow.
            viewModel.dispose()
        }
        super.onDetachedFromWindow()
    }

    /**
     * Shows the given error message in the stake field.
     */
    fun setErrorMessage(errorMessage: String?) {
        viewModel.showError(errorMessage)
    }

    /**
     * The presenter owns the stake value, which the stake property reads back.
     */
    fun setStake(value: BigDecimal) {
        viewModel.setStake(value)
    }

    fun setFreebetEnabled(isChecked: Boolean){
        viewModel.setFreebetEnabled(isChecked)
    }
}
