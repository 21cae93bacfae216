/*
 * An on-screen numeric keyboard that edits whichever TextInputEditText was last passed to
 * bindInput, replacing the system soft keyboard. Clicks reach the view model as digit indices,
 * suggested-stake slot indices, decimal-separator taps or backspace taps. The view model replies
 * with state (visibility, separator text) and effects that this view applies to the bound field or
 * the stake labels. Until bindInput is called, every edit effect does nothing because inputField
 * is null. Listeners and bindings are set on each attach, and the view model is disposed on
 * detach.
 */
package com.jaldavex.galsavex.core.ui.widget.keyboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.betting.SelectionStake
import com.jaldavex.sdk.extension.hideKeyboard as hideSoftKeyboard
import com.jaldavex.sdk.extension.setVisible
import com.google.android.material.textfield.TextInputEditText
import galsavex.binding.GalsaVexListBinding
import app.galsavex.di.fromView
import javax.inject.Inject
import app.lifecycle2.bindRelayEffectsToView
import app.lifecycle2.bindRelayStateToView
import com.jaldavex.architecture.extensions.exhaustive

class CustomKeyboard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var viewModel: CustomKeyboardViewModel

    private val binding = GalsaVexListBinding.inflate(LayoutInflater.from(context), this, true)
    private var inputField: TextInputEditText? = null
    private val suggestedStakeViews =
        listOf(binding.firstFooterText, binding.secondFooterText, binding.thirdFooterText, binding.fourthFooterText)
    private val digitViews = listOf(
        binding.firstText, binding.secondText, binding.thirdText, binding.fourthText,
        binding.fifthText, binding.sixthText, binding.seventhText, binding.eighthText,
        binding.ninthText, binding.tenthText
    )

    init {
        if (!isInEditMode) {
            fromView().injector4.injectKeyboard(this)
        }
    }

    /**
     * Reads the root's visibility, which the state binding sets from state.isVisible.
     */
    fun isKeyboardVisible():Boolean = binding.root.visibility == View.VISIBLE

    fun bindInput(editText: TextInputEditText, betType: String) {
        inputField = editText
        // Hides the system soft keyboard so only this keyboard is shown for the field.
        hideSoftKeyboard()
        viewModel.loadSuggestedStakes(betType)
        viewModel.showKeyboard()
        viewModel.onValidateClicked()
    }

    fun hideKeyboard() {
        viewModel.hideKeyboard()
    }

    fun getStakeSelection(): SelectionStake = viewModel.selectedStakeType

    /**
     * Clears the field before inserting, so it holds exactly the formatted stake wherever the
     * cursor was.
     */
    private fun setStakeValue(stakeValue: Double) {
        inputField?.text?.run {
            clear()
            insert(0, viewModel.formatStake(stakeValue))
        }
    }

    private fun insertText(text: String) {
        // Inserts at the cursor rather than appending.
        inputField?.run { this.text?.insert(selectionStart, text) }
    }

    private fun showSuggestedStakes(stakes: List<Double>) {
        // Each label takes the stake at its own index, so stakes must hold at least four values;
        // any beyond the fourth are ignored.
        suggestedStakeViews.forEachIndexed { index, view ->
            view.text = viewModel.formatStake(stakes[index])
        }
    }

    private fun removeLastCharacter() {
        inputField?.run {
            // Skips an empty field or a cursor at the start; with "12" and the cursor at 2, range
            // 1..2 is deleted, leaving "1".
            if (text.isNullOrEmpty() || selectionStart <= 0) return
            text?.delete(selectionStart - 1, selectionStart)
        }
    }

    private fun requestInputFocus() {
        inputField?.requestFocus()
    }

    private fun bindClickListeners() {
        digitViews.forEachIndexed { i, view ->
            view.text = "$i"
            view.setOnClickListener { viewModel.onDigitClicked(i) }
        }
        suggestedStakeViews.forEachIndexed { i, view ->
            view.setOnClickListener { viewModel.onSuggestedStakeClicked(i) }
        }
        // Asks the view model for the current separator; the state binding then writes it onto
        // eleventhText.
        viewModel.updateDecimalSeparator()
        binding.eleventhText.setOnClickListener { viewModel.onDecimalSeparatorClicked() }
        binding.iconView.setOnClickListener { viewModel.onBackspaceClicked() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            // Runs on every attach, replacing the previous listeners and label texts.
            bindClickListeners()
            viewModel.bindRelayStateToView(this) { state ->
                binding.root.setVisible(state.isVisible)
                binding.eleventhText.text = state.decimalSeparator
            }
            viewModel.bindRelayEffectsToView(this) { effect ->
                when (effect) {
                    CustomKeyboardEffect.DeleteEffect -> removeLastCharacter()
                    CustomKeyboardEffect.FocusEffect -> requestInputFocus()
                    is CustomKeyboardEffect.InsertText -> insertText(effect.text)
                    is CustomKeyboardEffect.LoadSuggestedStakes -> showSuggestedStakes(effect.stakes)
                    is CustomKeyboardEffect.InsertStake -> setStakeValue(effect.stake)
                }.exhaustive
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Disposing here means the next attach must bind state and effects again, which
        // onAttachedToWindow does.
        viewModel.dispose()
        super.onDetachedFromWindow()
    }
}
