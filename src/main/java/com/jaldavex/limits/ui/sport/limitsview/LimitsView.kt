package com.jaldavex.limits.ui.sport.limitsview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.listener.ActionListener
import app.limits.databinding.LimitsItemsBinding
import app.limits.listener.getLimitsInjector
import app.limits2.LimitType
import app.limits2.LimitsTier
import app.lifecycle2.bindRelayEffectsToView
import app.lifecycle2.bindRelayStateToView
import app.lifecycle2.exhaustive
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import com.jaldavex.limits.model.Limits
import com.jaldavex.sdk.extension.hideKeyboard

class LimitsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    lateinit var viewModel: LimitsViewModel

    /**
     * Passing this as parent attaches the inflated layout to this view, so the child views exist
     * before the wiring in init.
     */
    private val binding = LimitsItemsBinding.inflate(LayoutInflater.from(context), this)

    private val beginnerView by lazy {
        SelectionViewBinder(
            binding.limitsProfileBeginnerBackground,
            binding.limitsProfileBeginnerIcon,
            binding.limitsProfileBeginnerText
        )
    }
    private val amateurView by lazy {
        SelectionViewBinder(
            binding.limitsProfileAmateurBackground,
            binding.limitsProfileAmateurIcon,
            binding.limitsProfileAmateurText
        )
    }
    private val expertView by lazy {
        SelectionViewBinder(
            binding.limitsProfileExpertBackground,
            binding.limitsProfileExpertIcon,
            binding.limitsProfileExpertText
        )
    }

    init {
        if (!isInEditMode) {
            // Injection assigns viewModel, so it has to run before the selection listeners and
            // child view model wiring below touch it.
            getLimitsInjector().inject(this)
        }

        // The container takes focus ahead of its children, so no limit input grabs focus on first
        // layout.
        this.isFocusable = true
        descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS

        beginnerView.setOnSelectedListener { viewModel.applyLimitsProfile(LimitsTier.BEGINNER) }
        amateurView.setOnSelectedListener { viewModel.applyLimitsProfile(LimitsTier.AMATEUR) }
        expertView.setOnSelectedListener { viewModel.applyLimitsProfile(LimitsTier.EXPERT) }

        // Each limit item's own view model is handed to the parent view model, so all three items
        // are driven from one place.
        viewModel.maximumBetsViewModel = binding.myLimitsMaximumBets.viewModel
        viewModel.maximumDepositViewModel = binding.myLimitsMaximumDepositLimits.viewModel
        viewModel.maximumWithdrawViewModel = binding.myLimitsMaximumWithdrawLimits.viewModel
    }

    // region private methods
    private fun bindLimits(limits: Limits, hideProgressBar: Boolean) {
        binding.myLimitsMaximumDepositLimits.bindLimit(
            limits.weeklyMaxDeposit,
            limits.weeklyCurrentDeposit,
            limits.checkWeeklyMaxDeposit(),
            LimitType.WEEKLY_DEPOSIT,
            !hideProgressBar
        )

        binding.myLimitsMaximumBets.bindLimit(
            limits.weeklyMaxBet,
            limits.weeklyCurrentBet,
            limits.checkWeeklyMaxBet(),
            LimitType.WEEKLY_BET,
            !hideProgressBar
        )

        // current value and progress bar flag are left to their defaults
        binding.myLimitsMaximumWithdrawLimits.bindLimit(
            limits.withdrawThreshold,
            check = limits.checkWithdrawThreshold(),
            limitType = LimitType.AUTOMATIC_WITHDRAW
        )
    }

    private fun resetLimitItems() {
        binding.myLimitsMaximumBets.reloadLimits()
        binding.myLimitsMaximumDepositLimits.reloadLimits()
        binding.myLimitsMaximumWithdrawLimits.reloadLimits()
    }

    private fun renderState(state: LimitsViewState) {
        beginnerView.setSelected(state.isBeginnerProfileSelected)
        amateurView.setSelected(state.isAmateurProfileSelected)
        expertView.setSelected(state.isExpertProfileSelected)
        binding.myLimitsMaximumBets.isEnabled = state.isMaximumWeeklyBetEnabled
        binding.myLimitsMaximumDepositLimits.isEnabled = state.isMaximumWeeklyDepositEnabled
        binding.myLimitsMaximumWithdrawLimits.isEnabled = state.isMaximumWeeklyWithdrawEnabled

        // Null limits leave the previously bound values on screen.
        state.limits?.let {
            bindLimits(it, state.hideProgressBar)
        }
    }
    // endregion

    fun hideKeyboards() {
        binding.myLimitsMaximumBets.hideKeyboard()
        binding.myLimitsMaximumDepositLimits.hideKeyboard()
        binding.myLimitsMaximumWithdrawLimits.hideKeyboard()
    }
    val enteredLimitsData get() = viewModel.limits
    /**
     * Each read builds a new composed stream from the view model relay.
     */
    val limitsFetchingRelay
        get() = viewModel.limitsFetchingRelay.compose(RxLifecycleAndroid.bindView(this))
    
    val limitsUpdatedRelay
        get() = viewModel.limitsUpdatedRelay.compose(RxLifecycleAndroid.bindView(this))
    
    val limitsValidationRelay
        get() = viewModel.limitsValidationRelay.compose(RxLifecycleAndroid.bindView(this))
    
    val pendingLimitsRelay get() = viewModel.pendingLimitsRelay.compose(RxLifecycleAndroid.bindView(this))
    
    val pokerLimitsRelay get() = viewModel.pokerLimitsRelay.compose(RxLifecycleAndroid.bindView(this))

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        bindRelayStateToView(viewModel, this) { vs -> renderState(vs) }

        bindRelayEffectsToView(viewModel, this) {
            when (it) {
                is LimitsViewEffect.Reset -> resetLimitItems()
            }.exhaustive
        }

        // State and effect bindings are set up first, then the subscription starts.
        viewModel.subscribeToLimits()
    }

    override fun onDetachedFromWindow() {
        // Subscriptions are cleared on every detach because each attach subscribes again.
        viewModel.clearSubscriptions()
        super.onDetachedFromWindow()
    }

    fun setDigestLoginLimitListener(digestLoginLimitsListener: ActionListener) {
        viewModel.digestLoginLimitsListener = digestLoginLimitsListener
    }
}
