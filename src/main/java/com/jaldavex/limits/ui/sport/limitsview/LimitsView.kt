/*
 * Shows the limits screen: three profile tiles (beginner, amateur, expert) and three limit items
 * for weekly bets, weekly deposit and automatic withdrawal. Tile taps call
 * viewModel.applyLimitsProfile, and the view redraws from each LimitsViewState the view model
 * sends. While the view is attached to a window it receives state and effects and calls
 * subscribeToLimits; clearSubscriptions runs on detach. The view model's streams are exposed to
 * callers wrapped so they end when the view detaches. The injector must set viewModel during
 * construction, before init hands it the item view models.
 */
package com.jaldavex.limits.ui.sport.limitsview

import app.limits.listener.LimitsViewListener
import com.jaldavex.limits.ui.sport.limitsitemview.LimitsItemView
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
import com.jaldavex.architecture.extensions.exhaustive
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import com.jaldavex.limits.model.Limits
import com.jaldavex.sdk.extension.hideKeyboard

class LimitsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Set by getLimitsInjector().inject in init; in edit mode it stays unset, so each use below is
     * guarded by isInEditMode or only runs on a tap.
     */
    lateinit var viewModel: LimitsViewModel

    /**
     * Inflates the item layout with this view as its parent.
     */
    private val binding = LimitsItemsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Each tile binder is created on first use, which is the listener wiring in init.
     */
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
            // Must run before the item view models are handed over below, since that reads
            // viewModel.
            getLimitsInjector().inject(this)
        }

        // The container takes focus before its children, so a limit item's input does not get
        // focus first when the screen opens.
        this.isFocusable = true
        descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS

        // These lambdas read viewModel only when a tile is tapped, so wiring them in edit mode
        // does not touch the unset property.
        beginnerView.setOnSelectedListener { viewModel.applyLimitsProfile(LimitsTier.BEGINNER) }
        amateurView.setOnSelectedListener { viewModel.applyLimitsProfile(LimitsTier.AMATEUR) }
        expertView.setOnSelectedListener { viewModel.applyLimitsProfile(LimitsTier.EXPERT) }

        if (!isInEditMode) {
            // Gives the screen view model each item's own view model so it can reach the item view
            // models directly.
            viewModel.myLimitsMaximumBetsViewModel = binding.myLimitsMaximumBets.viewModel
            viewModel.myLimitsMaximumDepositViewModel = binding.myLimitsMaximumDepositLimits.viewModel
            viewModel.myLimitsMaximumWithdrawViewModel = binding.myLimitsMaximumWithdrawLimits.viewModel
        }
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

    /**
     * Runs on the Reset effect and calls reloadLimits on all three items.
     */
    private fun resetLimitItems() {
        binding.myLimitsMaximumBets.reloadLimits()
        binding.myLimitsMaximumDepositLimits.reloadLimits()
        binding.myLimitsMaximumWithdrawLimits.reloadLimits()
    }

    /**
     * The three tile flags are applied separately, so the state alone decides which tiles show as
     * selected. When limits is null, the items keep the values bound last time.
     */
    private fun renderState(state: LimitsViewState) {
        beginnerView.setSelected(state.isBeginnerProfileSelected)
        amateurView.setSelected(state.isAmateurProfileSelected)
        expertView.setSelected(state.isExpertProfileSelected)
        binding.myLimitsMaximumBets.isEnabled = state.isMaximumWeeklyBetEnabled
        binding.myLimitsMaximumDepositLimits.isEnabled = state.isMaximumWeeklyDepositEnabled
        binding.myLimitsMaximumWithdrawLimits.isEnabled = state.isMaximumWeeklyWithdrawEnabled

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
    /**
     * Reads viewModel.limits at each access; it is not kept by the view.
     */
    val enteredLimitsData get() = viewModel.limits
    /**
     * Each access builds a new stream that completes when this view detaches.
     */
    val limitsFetchingRelay
        get() = viewModel.limitsFetching.compose(RxLifecycleAndroid.bindView(this))
    
    val limitsUpdatedRelay
        get() = viewModel.limitsUpdated.compose(RxLifecycleAndroid.bindView(this))
    
    val limitsValidationRelay
        get() = viewModel.limitsValidation.compose(RxLifecycleAndroid.bindView(this))
    
    val pendingLimitsRelay get() = viewModel.pendingLimits.compose(RxLifecycleAndroid.bindView(this))
    
    val pokerLimitsRelay get() = viewModel.pokerLimits.compose(RxLifecycleAndroid.bindView(this))

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return

        // State and effects are bound before subscribeToLimits is called, and onDetachedFromWindow
        // pairs that call with clearSubscriptions.
        viewModel.bindRelayStateToView(this) { vs -> renderState(vs) }

        viewModel.bindRelayEffectsToView(this) {
            // exhaustive makes this when an expression, so a new LimitsViewEffect subtype will not
            // compile until it is handled here.
            when (it) {
                is LimitsViewEffect.Reset -> resetLimitItems()
            }.exhaustive
        }

        viewModel.subscribeToLimits()
    }

    override fun onDetachedFromWindow() {
        // The view model's subscriptions are cleared before the superclass detach runs.
        if (!isInEditMode) viewModel.clearSubscriptions()
        super.onDetachedFromWindow()
    }

    fun setDigestLoginLimitListener(digestLoginLimitsListener: ActionListener) {
        viewModel.setDigestLoginLimitsListener(digestLoginLimitsListener)
    }
}

/**
 * Injection means passing the view to onLimitsViewChanged.
 */
private fun LimitsViewListener.inject(view: LimitsView) = onLimitsViewChanged(view)

private fun SelectionViewBinder.setOnSelectedListener(listener: () -> Unit) {
    onSelected = listener
}

// The profile tiles (a background, icon and label each) and the three limit items, in the order
// the screen names them: beginner, amateur, expert; bets, deposit, withdrawal.
private val LimitsItemsBinding.limitsProfileBeginnerBackground get() = topDivider
private val LimitsItemsBinding.limitsProfileBeginnerIcon get() = firstIcon
private val LimitsItemsBinding.limitsProfileBeginnerText get() = firstLabel
private val LimitsItemsBinding.limitsProfileAmateurBackground get() = secondDivider
private val LimitsItemsBinding.limitsProfileAmateurIcon get() = secondIcon
private val LimitsItemsBinding.limitsProfileAmateurText get() = secondLabel
private val LimitsItemsBinding.limitsProfileExpertBackground get() = thirdDivider
private val LimitsItemsBinding.limitsProfileExpertIcon get() = thirdIcon
private val LimitsItemsBinding.limitsProfileExpertText get() = thirdLabel
private val LimitsItemsBinding.myLimitsMaximumBets get() = dailyLimitItem
private val LimitsItemsBinding.myLimitsMaximumDepositLimits get() = weeklyLimitItem
private val LimitsItemsBinding.myLimitsMaximumWithdrawLimits get() = monthlyLimitItem

/**
 * Passes its arguments straight to setLimits; with no current value given, progress is null and no
 * progress bar is shown.
 */
private fun LimitsItemView.bindLimit(
    limit: Int,
    progress: Float? = null,
    check: Limits.LimitCheckResult,
    limitType: LimitType,
    displayProgressBar: Boolean = false,
) = setLimits(limit, progress, check, limitType, displayProgressBar)
