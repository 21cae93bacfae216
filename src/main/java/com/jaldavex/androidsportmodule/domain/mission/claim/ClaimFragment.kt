/*
 * Base dialog fragment for claiming a mission reward. Subclasses supply the balance widget, label,
 * reward type, colors and animation, and the mission arrives through the bundle built by
 * createArguments. Once the balance widget is laid out, a tooltip holding the claim button is
 * shown beneath it. Tapping the button disables it, vibrates and subscribes to the injected claim
 * call. On success, particles fly the amount to the balance, then the tooltip closes and the
 * dialog dismisses. On failure, the button is re-enabled, and the dialog dismisses for non-claim
 * errors. Each dismissal goes through dismissAndUpdateUserBalance.
 */
package com.jaldavex.androidsportmodule.domain.mission.claim

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.RawRes
import androidx.core.os.bundleOf
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.DialogFragment
import app.logging2.Logger
import app.res.DimenIds
import app.res.LayoutIds
import reg.jaldavex.sport.R.style as StyleIds
import app.res.ViewIds
import app.ui.color.ColorUtils
import app.ui2.VibrationHelper as Vibration
import app.ui2.vibrate
import balance2.BalanceManager
import mission2.MissionBonusType
import com.jaldavex.mission.manager.MissionManager
import com.jaldavex.mission.model.Mission
import com.jaldavex.sdk.android.tooltip.FixedTooltipAnchor
import com.jaldavex.sdk.android.tooltip.Tooltip
import com.jaldavex.sdk.animation.BalanceParticlesHelper as BalanceAnimationHelper
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.dismissFragment
import com.jaldavex.sdk.extension.getColor as getColorCompat
import com.jaldavex.sdk.extension.setClipRecursive
import com.jaldavex.sdk.navigation.SafeTransactionBase
import com.jaldavex.sdk.widget.AnimatedBalanceTextView
import com.jaldavex.sdk.widget.RoundedButton
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import mission.MissionReward
import sport.injection.fragmentSportInjector
import timber.log.Timber
import java.util.concurrent.TimeUnit

abstract class ClaimFragment : SafeTransactionBase() {

    companion object {
        /**
         * Stores the mission under the key that the lazy mission property reads back with
         * getParcelable.
         */
        fun createArguments(mission: Mission) = bundleOf("MISSION" to mission)
    }

    /**
     * Nullable. When it is null, no tooltip is shown, so no claim can start from this dialog.
     */
    protected abstract val balanceView: AnimatedBalanceTextView?

    protected abstract val amountTextFormatter: (TextView) -> Unit

    /**
     * Reward type matched against the claim response to pick out the amount to animate.
     */
    protected abstract val claimableType: MissionBonusType

    protected abstract val rewardAmountConstant: String

    @get:ColorRes
    protected abstract val backgroundColorRes: Int

    @get:ColorRes
    protected abstract val borderColorRes: Int

    @get:RawRes
    protected abstract val animatedRes: Int

    /**
     * Read on first access. It throws if the fragment was not given createArguments, because the
     * non-null assertion fails on a missing entry.
     */
    protected val mission: Mission by lazy {
        requireArguments().getParcelable<Mission>("MISSION")!!
    }

    @Inject
    protected lateinit var viewModel: MissionClaim

    @Inject
    protected lateinit var exceptionLogger: Logger

    @Inject
    protected lateinit var balanceManager: BalanceManager

    /**
     * Kept so the reward handler can find the claim button as the animation start and close the
     * tooltip afterwards. It stays null until the first pre-draw.
     */
    private var tooltipView: Tooltip.TooltipView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here, before onCreateDialog runs, so the theme passed to ClaimDialog is this style.
        setStyle(DialogFragment.STYLE_NO_FRAME, StyleIds.MissionClaimDialog)
        // Injection happens in onCreate, so viewModel, logger and balanceManager are set before
        // any click or reward callback uses them.
        fragmentSportInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(LayoutIds.fragment_mission_claim, container)

        balanceView?.let {
            // Refreshes the widget's shown balance before the tooltip is anchored to it.
            it.refreshBalance()

            // The tooltip is anchored to the balance view, so wait until it is laid out
            OneShotPreDrawListener.add(it) {
                showTooltip(it)
            }
        }

        return rootView
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ClaimDialog(requireContext(), theme)
    }

    private fun showTooltip(valueTextView: AnimatedBalanceTextView) {
        // The container is passed only for layout params; the false flag keeps the content
        // unattached so the tooltip can own it.
        val tooltipContent = layoutInflater.inflate(
            LayoutIds.mission_claim_tooltip,
            view?.findViewById<ViewGroup>(ViewIds.mission_claim_container),
            false
        )

        val claimButton = tooltipContent.findViewById<RoundedButton>(ViewIds.mission_claim_tooltip_button)
        // Writes the subclass-specific amount label into the claim button.
        amountTextFormatter(claimButton.buttonLabel)

        claimButton.setOnClickListener {
            claim(claimButton)
        }

        val context = requireContext()

        // Anchors on a rectangle computed from the widget at this moment, at an offset below it.
        // clickToHide(false) stops taps from closing the tooltip, so only the reward flow closes
        // it. The background is the subclass color at 95% alpha.
        tooltipView = Tooltip.on(this, FixedTooltipAnchor(Tooltip.rectOf(valueTextView)))
            .distanceWithView(resources.getDimensionPixelSize(DimenIds.mission_claim_tooltip_offset))
            .clickToHide(false)
            .position(Tooltip.Position.BOTTOM)
            .customView(tooltipContent.apply {
                setPadding(
                    resources.getDimensionPixelSize(DimenIds.mission_claim_tooltip_padding_left),
                    resources.getDimensionPixelSize(DimenIds.mission_claim_tooltip_padding_top),
                    resources.getDimensionPixelSize(DimenIds.mission_claim_tooltip_padding_right),
                    resources.getDimensionPixelSize(DimenIds.mission_claim_tooltip_padding_bottom)
                )
            })
            .color(
                ColorUtils.withAlpha(context.getColorCompat(backgroundColorRes), 0.95f)
            ).show()

        dialog?.window?.decorView?.apply {
            if (this is ViewGroup) setClipRecursive(false)
        }
    }

    /**
     * Shared exit path: it resets the widget, forces a balance refresh, then removes the fragment.
     */
    private fun dismissAndUpdateUserBalance() {
        balanceView?.resetBalance()
        balanceManager.refresh(true)
        dismissFragment()
    }

    private fun claim(roundedButton: RoundedButton) {
        // Disabled at once so repeated taps cannot start a second claim. It is re-enabled only in
        // onClaimError.
        roundedButton.isEnabled = false
        val loadingListener = ButtonLoadingListener(roundedButton)

        context.vibrate(Vibration.VibrationStrength.MEDIUM)

        // The result is handled on the main thread and bound to the fragment lifecycle. The
        // disposable is not kept, so only that binding ends the subscription early.
        viewModel.claimMission(mission, loadingListener)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(
                { onRewardsReceived(it) },
                { onClaimError(roundedButton, it) }
            )
            .discardDisposable()
    }

    private fun onRewardsReceived(rewards: List<MissionReward>) {
        // Takes the first reward of this fragment's type and parses its content entry. A missing
        // reward, key or non-numeric value yields null, which is animated as 0.0. For example, a
        // content value of "12.5" gives 12.5.
        val amount = rewards.firstOrNull {
            it.type == claimableType
        }?.content?.get(rewardAmountConstant)?.toDoubleOrNull()

        // If the tooltip or its button is gone, this returns without animating or dismissing.
        val startView = tooltipView?.findViewById<RoundedButton>(ViewIds.mission_claim_tooltip_button) ?: return

        balanceView?.let {
            BalanceAnimationHelper.animateFromView(
                requireContext(),
                startView,
                it,
                amount ?: 0.0,
                animatedRes
            )

            // Waits for the particle animation to finish, closes the tooltip, waits another 400
            // ms, then dismisses. Both stages are bound to the button's view, and an error in the
            // chain still dismisses through doOnError while the subscriber only logs it.
            Completable.timer(
                BalanceAnimationHelper.totalDuration(),
                TimeUnit.MILLISECONDS,
                AndroidSchedulers.mainThread()
            )
                .compose(RxLifecycleAndroid.bindView<Unit>(startView))
                .doOnEvent { tooltipView?.close() }
                .delay(400L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .compose(RxLifecycleAndroid.bindView<Unit>(startView))
                .doOnError {
                    dismissAndUpdateUserBalance()
                }
                .subscribe({ dismissAndUpdateUserBalance() }, { Timber.i(it) })
        } ?: run {
            dismissAndUpdateUserBalance()
        }
    }

    /**
     * A ClaimException is only logged, and the re-enabled button lets the user retry. Other errors
     * are reported, with max-attempt failures unwrapped to their cause, and then the dialog
     * dismisses.
     */
    private fun onClaimError(fab: RoundedButton, throwable: Throwable) {
        fab.isEnabled = true

        when (throwable) {
            is MissionManager.ClaimException -> Timber.i(throwable)
            else -> {
                val exception = when (throwable) {
                    is MissionManager.ClaimMaxAttemptsReachException -> throwable.cause!!
                    else -> throwable
                }

                exceptionLogger.log(exception)
                dismissAndUpdateUserBalance()
            }
        }
    }

    /**
     * Forwards the claim call's loading callbacks to the button's loading state.
     */
    private class ButtonLoadingListener(private val button: RoundedButton) :
        MissionClaim.LoadingListener {
        override fun startLoading() {
            button.startLoading()
        }

        override fun stopLoading() {
            button.stopLoading()
        }
    }

    private class ClaimDialog(context: Context, theme: Int) : Dialog(context, theme) {
        // Back presses are ignored so the dialog can't be dismissed before the claim completes
        override fun onBackPressed() = Unit
    }
}
