/*
 * Shows a safe-bet banner that takes its state from an injected SafeBetViewModel. Callers push
 * data through bindState, and once the view is attached the state renders the icon, countdown,
 * title and conditions. Effects from the view model open the rules dialog. Injection in init must
 * run before bindState or attachment, because viewModel is lateinit.
 */
package com.jaldavex.mission.ui.banners.safebets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.jaldavex.mission.MasterDrawables
import com.jaldavex.mission.ui.banners.BannerEffect
import com.jaldavex.mission.ui.rules.MissionRulesDialogActivity
import com.jaldavex.sdk.dialogs.BaseAnimatedDialogActivity
import com.jaldavex.sdk.extension.loadImageUrl
import app.mission.binding.ChronoConditionsBinding
import app.lifecycle2.bindRelayEffectsToView
import app.lifecycle2.bindRelayStateToView
import com.jaldavex.architecture.extensions.exhaustive
import app.view.buildStyledText
import app.mission.injector
import javax.inject.Inject

/**
 * Bet safe banner view.
 */
class ValnofenBannerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    @Inject
    lateinit var viewModel: SafeBetViewModel

    private val binding = ChronoConditionsBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        // In the layout editor, injection is skipped and viewModel stays uninitialised, so any
        // code that reads it must also check for edit mode.
        if (!this.isInEditMode) injector().injectSafeBetBanner(this)
    }

    fun bindState(state: SafeBetBannerViewState, missionId: String?, eventAnalytics: String?) {
        viewModel.updateState(state, missionId, eventAnalytics)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Returning here keeps the editor preview from reaching the uninitialised viewModel.
        if (isInEditMode) return
        viewModel.bindRelayStateToView(this) { state ->
            binding.icon.loadImageUrl(state.imageUrl, MasterDrawables.placeholder)
            binding.chrono.setDeadline(state.endLocalTimestamp)
            binding.title.text = state.text.buildStyledText(context)
            // A click on the conditions icon is handled the same way as a click on the whole
            // banner.
            binding.conditions.bindConditions(
                state.minOdds,
                state.minStake,
                state.minSelectionsCount
            ) { viewModel.onBannerClicked() }
        }
        // The rules dialog opens only when the context is a FragmentActivity, and otherwise the
        // effect is dropped. The transition starts from the conditions icon, and exhaustive makes
        // the when cover every BannerEffect case.
        viewModel.bindRelayEffectsToView(this) { effect ->
            when (effect) {
                is BannerEffect.OpenRulesEffect -> {
                    (context as? FragmentActivity)?.let { activity ->
                        activity.startActivity(
                            MissionRulesDialogActivity.newIntent(context, effect.missionId),
                            BaseAnimatedDialogActivity.makeTransitionOptions(
                                activity,
                                binding.conditions.animatedView
                            )
                        )
                    }
                }
            }.exhaustive
        }

        // Tapping the badge hides the banner instead of opening it.
        binding.badge.setOnClickListener { viewModel.onBannerHidden() }
        // Listeners are set on each attach and replace the earlier ones.
        setOnClickListener { viewModel.onBannerClicked() }
    }
}
