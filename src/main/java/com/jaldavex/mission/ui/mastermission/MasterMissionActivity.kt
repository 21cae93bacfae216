/*
 * Shows a mission list driven by MasterMissionViewModel. The view model is built lazily through a
 * saved-state factory that wraps the injected viewModelFactory and is seeded with the intent
 * extras, and its creation is forced when ON_CREATE fires. onCreate sets the content view, runs
 * injection, then builds the Epoxy list controller from the view model. It renders each emitted
 * state (refresh flag, cards, call-to-action) and maps each one-off event to navigation, a dialog,
 * an empty-state animation, a balance animation or closing the screen. Pull-to-refresh and button
 * clicks go back to the view model.
 */
package com.jaldavex.mission.ui.mastermission

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.mission.MissionNavigator
import com.jaldavex.mission.MissionStringIds
import com.jaldavex.mission.ui.rules.MissionRulesDialogActivity
import com.jaldavex.sdk.animation.BalanceParticlesHelper
import com.jaldavex.sdk.dialogs.BaseAnimatedDialogActivity
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.extension.toBundle
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import com.jaldavex.toolbar.JaldavexToolbar
import com.jaldavex.toolbar.ToolbarHost
import app.mission.binding.MissionListBinding
import app.mission.injector
import javax.inject.Inject
import app.lifecycle2.bindEffectsToActivity
import app.lifecycle2.bindStateToActivity
import com.jaldavex.architecture.extensions.exhaustive
import app.ids.ThemeAwareViewModel as ThemedViewModel
import app.view.animateTextIn
import app.view.animateViewVisibility
import app.view.buildStyledTextNoIcon
import app.view.playLottieAnimation

class MasterMissionActivity : LocaleWrappingActivity(), ToolbarHost {

    /**
     * run returns the Lazy itself, so the lazy becomes the property delegate while the lifecycle
     * observer below is registered during construction.
     */
    private val viewModel: MasterMissionViewModel by run {
        val viewModelLazy = lazy {
            // Passing intent.extras as default arguments puts the values from createIntent into
            // the SavedStateHandle.
            val factory = object : AbstractSavedStateViewModelFactory(this@MasterMissionActivity, intent.extras) {
                // key and modelClass are ignored and viewModelFactory is always used, so this only
                // works once injection has set viewModelFactory.
                override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                    @Suppress("UNCHECKED_CAST")
                    return viewModelFactory.create(handle) as T
                }
            }
            // ViewModelProvider keeps the instance in this activity's ViewModelStore, so after a
            // configuration change the retained view model goes through the theme and observer
            // steps again for the new activity.
            val providedViewModel = ViewModelProvider(this@MasterMissionActivity, factory)
                .get(MasterMissionViewModel::class.java)
                ?: throw IllegalStateException("The ViewModel cannot be provided: " + MasterMissionViewModel::class.java)
            if (providedViewModel is ThemedViewModel) {
                providedViewModel.setTheme(theme)
            }
            if (providedViewModel is ActivityBaseViewModel<*, *>) {
                // Registering it lets the view model receive this activity's lifecycle events.
                lifecycle.addObserver(providedViewModel as LifecycleObserver)
            }
            providedViewModel
        }
        // Creates the view model as soon as the activity is created
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Reading value forces creation; removing the observer afterwards makes this run
                // once.
                if (event == Lifecycle.Event.ON_CREATE) {
                    viewModelLazy.value
                    lifecycle.removeObserver(this)
                }
            }
        })
        viewModelLazy
    }
    /**
     * Inflation happens on first access, which is setContentView in onCreate.
     */
    private val binding: MissionListBinding by lazy { MissionListBinding.inflate(layoutInflater) }

    override fun getToolbar(): JaldavexToolbar = binding.masterMissionToolbar.toolbar
    @Inject lateinit var viewModelFactory: MasterMissionViewModel.Factory
    @Inject lateinit var navigator: MissionNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // This must come before the first viewModel access, because the factory reads the lateinit
        // viewModelFactory and would throw if it were not set.
        injector().injectMasterMission(this)

        // The controller is built once here, and each later state only feeds it through setData.
        val listController = viewModel.createListController().build()
        binding.list.setController(listController)
        // The tracker is attached so visibility callbacks fire for the list's models.
        EpoxyVisibilityTracker().attach(binding.list)

        viewModel.bindStateToActivity(this) {
            binding.refreshLayout.isRefreshing = it.isRefreshing
            listController.setData(it.cardViewStates)
            binding.button.setVisible(it.showCta)
            // A null ctaTitle clears the button text.
            binding.button.setText(it.ctaTitle?.buildStyledTextNoIcon(this, true))
        }

        // Ending the when with exhaustive makes it an expression, so each MasterMissionEvent
        // subtype must have a branch.
        viewModel.bindEffectsToActivity(this) { uiEffect ->
            when (uiEffect) {
                is MasterMissionEvent.NavigateTo -> {
                    navigator.openMissionDetail(this, uiEffect.mission)
                }
                is MasterMissionEvent.ShowRules -> {
                    startActivity(
                        MissionRulesDialogActivity.newIntent(this, uiEffect.missionId, uiEffect.title),
                        BaseAnimatedDialogActivity.makeTransitionOptions(this, uiEffect.animatedView)
                    )
                }
                is MasterMissionEvent.Dismiss -> {
                    // Dismiss reveals the empty overlay and plays its text and Lottie animations.
                    binding.emptyOverlay.animateViewVisibility(true, true)
                    binding.emptyMessage.animateTextIn(true)
                    binding.emptyAnimation.playLottieAnimation(true)
                }
                is MasterMissionEvent.AnimateFreebetClaim -> {
                    // Particles fly from the button to the freebet balance.
                    BalanceParticlesHelper.animateFromView(
                        this,
                        binding.button,
                        binding.masterMissionToolbar.toolbar.freebetBalanceView,
                        uiEffect.amount,
                        MissionStringIds.bodyStringId
                    )
                }
                is MasterMissionEvent.AnimateBonusMoneyClaim -> {
                    // The same animation targets the main balance view instead of the freebet one.
                    BalanceParticlesHelper.animateFromView(
                        this,
                        binding.button,
                        binding.masterMissionToolbar.toolbar.balanceView,
                        uiEffect.amount,
                        MissionStringIds.titleStringId
                    )
                }
                MasterMissionEvent.Retry -> finish()
            }.exhaustive
        }

        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding.button.setOnClickListener { viewModel.onCtaClicked() }
    }

    companion object {

        /**
         * The extras built here become the initial SavedStateHandle contents through the factory's
         * default arguments.
         */
        fun createIntent(context: Context, missionId: String): Intent {
            return Intent(context, MasterMissionActivity::class.java)
                .putExtras(MasterMissionViewModel.createArguments(missionId).toBundle())
        }
    }
}
