/*
 * A ConstraintLayout for one limit amount row. It gets its view model injected, forwards the
 * user's text, clicks and focus to the view model, renders the view model's state, and applies its
 * one-shot effects. Subscriptions are made in onAttachedToWindow, tied to the view, and cleared on
 * detach, so they are rebuilt on each attach. Around every programmatic write to the amount field,
 * the text subscription is dropped and remade, so the write is not reported back as typed input.
 * The infos text is measured once after layout and then hidden, and its height is reused to
 * animate it open and shut.
 */
package com.jaldavex.limits.ui.sport.limitsitemview

import android.content.Context
import android.os.Build
import android.text.InputFilter
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.ListPopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import app.ui.scroll.ViewHeightAnimator
import com.jaldavex.limits.model.Limits
import com.jaldavex.sdk.extension.createTypeface
import com.jaldavex.sdk.extension.hideKeyboard
import com.jaldavex.sdk.extension.isFalse
import com.jaldavex.sdk.extension.makeGone
import com.jaldavex.sdk.extension.makeInvisible
import com.jaldavex.sdk.extension.makeVisible
import com.jaldavex.sdk.extension.setVisible
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.focusChanges
import com.jakewharton.rxbinding3.widget.textChanges
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import app.format.KeyboardUtils
import app.limits.databinding.AmountDialogBinding
import app.limits.listener.getLimitsInjector
import io.reactivex.disposables.Disposable
import java.math.BigDecimal
import javax.inject.Inject
import app.lifecycle2.bindRelayEffectsToView
import app.lifecycle2.bindRelayStateToView
import com.jaldavex.architecture.extensions.exhaustive
import limits.R
import app.limits2.LimitType

class LimitsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set in init by the injector call, which must run before readAttributes and bindViews because
     * both write to it.
     */
    @Inject
    lateinit var viewModel: LimitsItemViewModel

    /**
     * The two-argument inflate adds the layout's views straight into this view.
     */
    private val binding: AmountDialogBinding =
        AmountDialogBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Built on the first DisplayPopupList; its height is fixed at four item heights, so longer
     * lists scroll.
     */
    private val listPopupWindow by lazy {
        ListPopupWindow(context).apply {
            setHeight(resources.getDimensionPixelOffset(R.dimen.limits_popup_item_height) * 4)
            // A pick passes the position, the adapter's count and the amount at that position to
            // the view model, then closes the popup. For example, in the withdraw list position 7
            // is the trailing row, with count 8 and value 0.
            setOnItemClickListener({ parent, _, position, _ ->
                (parent.adapter as CurrencySpinnerAdapter).apply {
                    binding.myLimitsItemViewLabel.enableTextChanges()
                    viewModel.onItemSelected(position, count, getValueAt(position))
                    dismiss()
                }
            })
        }
    }
    /**
     * Full height of the infos text as measured after layout, used as the animation target; it
     * stays 0 if the text never had a height.
     */
    private var infoHeight = 0
    /**
     * The live amount-text subscription, replaced on each subscribeStakeChanges.
     */
    private var inputDisposable: Disposable? = null

    init {
        // In the layout preview, injection and all bindings are skipped.
        if (!isInEditMode) {
            getLimitsInjector().onLimitsItemChanged(this)
            readAttributes(attrs)
            bindViews()

            // Measure the infos text once laid out, then hide it until it is expanded
            if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
                // The listener removes itself on the first layout, so the measuring runs only
                // once.
                addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        // A zero height leaves the text shown and infoHeight at 0.
                        if (binding.myLimitsTextViewInfos.height > 0) {
                            infoHeight = binding.myLimitsTextViewInfos.height
                            binding.myLimitsTextViewInfos.makeGone()
                            viewModel.collapseInfo()
                        }
                    }
                })
            } else if (binding.myLimitsTextViewInfos.height > 0) {
                infoHeight = binding.myLimitsTextViewInfos.height
                binding.myLimitsTextViewInfos.makeGone()
                viewModel.collapseInfo()
            }
        }
    }

    /**
     * Ends the amount subscription if it is still live and forgets it; with none, the field simply
     * stays null.
     */
    private fun disposeStakeSubscription() {
        if (inputDisposable?.isDisposed.isFalse()) {
            inputDisposable?.dispose()
        }
        inputDisposable = null
    }

    /**
     * Writes every state field onto the views on each emission; editing is allowed or blocked
     * through the field's focusability.
     */
    private fun renderState(state: LimitsItemViewState) {
        binding.myLimitsProgressBar.setVisible(state.displayProgress)
        // Progress is truncated to Int against the max of 100 set in bindViews, so 42.7 shows as
        // 42; a null progress leaves the bar where it was. The animated overload exists only from
        // API level N.
        state.progress?.toInt()
            ?.let { progress ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.myLimitsProgressBar.setProgress(progress, true)
                } else {
                    binding.myLimitsProgressBar.progress = progress
                }
            }
        binding.label.setText(state.progressMessage)
        binding.divider.setBackgroundColor(state.underlineColor)
        binding.myLimitsTextError.setVisible(state.displayError)
        binding.myLimitsTextError.setText(state.errorMessage)
        binding.myLimitsItemViewLabel.isFocusable = state.isEditable
        binding.myLimitsItemViewLabel.isFocusableInTouchMode = state.isEditable
    }

    /**
     * Feeds the field's amount, as an Int read at that moment, to the view model on each text
     * change until the view detaches. textChanges emits the current text on subscribe, and skip(1)
     * drops that emission.
     */
    private fun subscribeStakeChanges(skipInitialValue: Boolean = false) {
        inputDisposable = viewModel.bindAmountInput(
            binding.myLimitsItemViewLabel.textChanges()
                .compose(RxLifecycleAndroid.bindView(this))
                .skip(if (skipInitialValue) 1 else 0)
                .map { binding.myLimitsItemViewLabel.stake.toInt() }
        )
    }

    private fun bindViews() {
        // One TypedValue is reused, so each data value is copied right after its own resolve,
        // before the next resolve overwrites it.
        val typedValue = TypedValue()
        context.theme.apply {
            // Underline
            resolveAttribute(R.attr.limitsUnderlineColor, typedValue, true)
            viewModel.underlineColor = typedValue.data
            // Error
            resolveAttribute(R.attr.limitsErrorColor, typedValue, true)
            viewModel.errorColor = typedValue.data
        }
        // Every editor action is passed on and consumed by returning true, so the platform's
        // default action does not run.
        binding.myLimitsItemViewLabel.setOnEditorActionListener { _, actionId, _ ->
            viewModel.onEditorAction(actionId)
            true
        }
        // The length limit comes from the view model, so it must be injected before this line.
        binding.myLimitsItemViewLabel.filters = arrayOf(InputFilter.LengthFilter(viewModel.maxInputLength))

        binding.amountLayout.typeface = createTypeface(R.font.limits_input_font)
        // With a max of 100, progress values read as percentages.
        binding.myLimitsProgressBar.setMax(100)
    }

    /**
     * Copies the XML infos text, hint and withdraw flag; a missing string leaves the layout's
     * default. The typed array is recycled in finally, even if a read throws.
     */
    private fun readAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LimitsItemView)
        try {
            typedArray.getString(R.styleable.LimitsItemView_infos)
                ?.let { infos ->
                    binding.myLimitsTextViewInfos.text = infos
                }

            typedArray.getString(R.styleable.LimitsItemView_hint)
                ?.let { label ->
                    binding.amountLayout.hint = label
                }
            viewModel.hasWithdrawCustomValues =
                typedArray.getBoolean(R.styleable.LimitsItemView_hasWithdrawCustomValues, false)

        } finally {
            typedArray.recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return
        // Bound on each attach, as the detach ends them; the field's first text is not reported, as it
        // may be the model's amount already written, which a blank field would overwrite.
        viewModel.bindInfoClick(binding.myLimitsFakeButton.clicks().compose(RxLifecycleAndroid.bindView(this)))
        viewModel.bindPopupClick(binding.myLimitsDropdownArrow.clicks().compose(RxLifecycleAndroid.bindView(this)))
        // Each info-button click sends whether the infos text is visible at the moment of the
        // click.
        viewModel.bindInfoVisible(binding.myLimitsButtonInfo.clicks()
            .map { binding.myLimitsTextViewInfos.isVisible }
            .compose(RxLifecycleAndroid.bindView(this)))
        subscribeStakeChanges(true)
        // State and effects are bound to this view; each state goes through renderState.
        viewModel.bindRelayStateToView(this) { renderState(it) }

        viewModel.bindRelayEffectsToView(this) { effect ->
            when (effect) {
                is LimitsItemEffect.SetItemAmount -> {
                    // The subscription is ended before the write so the write is not reported as
                    // input, then remade skipping the emission textChanges makes on subscribe.
                    disposeStakeSubscription()
                    // Zero in the initial state blanks the field instead of showing 0.
                    if (effect.amount == 0 && viewModel.isInitialState) {
                        binding.myLimitsItemViewLabel.blankText()
                    } else {
                        binding.myLimitsItemViewLabel.stake = BigDecimal(effect.amount.toString())
                    }
                    subscribeStakeChanges(true)
                }
                is LimitsItemEffect.DisplayPopupList -> {
                    // Focus leaves the field before the list opens.
                    binding.myLimitsItemViewLabel.clearFocus()
                    with(listPopupWindow) {
                        // The popup is anchored to the button over the field and as wide as it; a
                        // new adapter on each show applies the effect's withdraw flag.
                        setAnchorView(binding.myLimitsFakeButton)
                        setWidth(binding.myLimitsFakeButton.width)
                        setAdapter(CurrencySpinnerAdapter(context, effect.hasWithdrawCustomValues))
                        show()
                    }
                }
                is LimitsItemEffect.ShowInfos -> {
                    // Expands from 0 to the measured height; the hide below runs the same range
                    // inverted.
                    ViewHeightAnimator.animateHeight(binding.myLimitsTextViewInfos, 0, infoHeight)
                }
                is LimitsItemEffect.HideInfos -> {
                    ViewHeightAnimator.animateHeightInverted(binding.myLimitsTextViewInfos, 0, infoHeight, true)
                }
                is LimitsItemEffect.HideFakeButton -> {
                    binding.myLimitsFakeButton.makeInvisible()
                }
                is LimitsItemEffect.ShowFakeButton -> {
                    binding.myLimitsFakeButton.makeVisible()
                    // While the button covers the field, the field stops taking focus and the
                    // keyboard closes.
                    binding.myLimitsItemViewLabel.isFocusable = false
                    binding.myLimitsItemViewLabel.hideKeyboard()
                }
                is LimitsItemEffect.ClearLabelFocus -> {
                    binding.myLimitsItemViewLabel.clearFocus()
                    binding.myLimitsItemViewLabel.hideKeyboard()
                }
                is LimitsItemEffect.RequestLabelFocus -> {
                    with(binding.myLimitsItemViewLabel) {
                        requestFocus()
                        // Places the cursor after focus is gained, then opens the keyboard on the
                        // field.
                        moveCursorToAmount()
                        KeyboardUtils.showKeyboard(this)
                    }
                }
            }.exhaustive
        }
        viewModel.bindFocusChanges(binding.myLimitsItemViewLabel.focusChanges())
    }

    override fun onDetachedFromWindow() {
        // The view model's subscriptions end before the super call; the next attach binds them
        // again.
        if (!isInEditMode) viewModel.clearSubscriptions()
        super.onDetachedFromWindow()
    }

    /**
     * Only forwards to the view model's onDismissError.
     */
    fun reloadLimits() {
        viewModel.onDismissError()
    }

    fun setLimits(
        limit: Int,
        progress: Float? = null,
        statusCode: Limits.LimitCheckResult,
        limitType: LimitType,
        isWithdrawCt: Boolean = false,
    ) {
        // The arguments go to the view model unchanged; the result reaches the views through the
        // state and effect bindings made on attach.
        viewModel.applyLimitStatus(limit, progress, statusCode, limitType, isWithdrawCt)
    }
}

// The amount row's views under the names this view reads: the amount field, its infos text, the
// list opener (a button over the field) and its arrow, the infos toggle, the error and progress.
private val AmountDialogBinding.myLimitsItemViewLabel get() = amountInput
private val AmountDialogBinding.myLimitsTextViewInfos get() = hint
private val AmountDialogBinding.myLimitsFakeButton get() = confirmButton
private val AmountDialogBinding.myLimitsDropdownArrow get() = icon
private val AmountDialogBinding.myLimitsButtonInfo get() = closeButton
private val AmountDialogBinding.myLimitsTextError get() = errorText
private val AmountDialogBinding.myLimitsProgressBar get() = progressBar
