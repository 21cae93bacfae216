/*
 * Shows the missions onboarding pop-in and turns its view model's OnboardingAction effects into
 * slide animations, navigation and finishing. onCreate injects dependencies, sets the layout,
 * binds effects, wires the buttons and then calls start() on the view model. The view model is
 * built lazily from an injected factory, so injection must precede its first use. Every exit
 * slides the action panel down before finishing with no window transition.
 */
package com.jaldavex.mission.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.text.toSpannable
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.mission.MissionNavigator
import com.jaldavex.mission.R
import com.jaldavex.sdk.extension.formatFreebets
import com.jaldavex.sdk.extension.replaceNbspEntity
import com.jaldavex.sdk.extension.slideDown
import com.jaldavex.sdk.extension.slideUpIn
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import app.mission.binding.MissionActionBinding
import app.mission.injector
import app.lifecycle2.bindEffectsToActivity
import com.jaldavex.architecture.extensions.exhaustive
import javax.inject.Inject
import app.ids.StatefulViewModel

class MissionOnboardingPopinActivity : LocaleWrappingActivity() {

    @Inject
    lateinit var viewModelFactory: MissionOnboardingPopinViewModel.Factory

    @Inject
    lateinit var missionNavigator: MissionNavigator

    /**
     * Built on first access, which happens in onCreate after injection or, failing that, via the
     * ON_CREATE observer in init.
     */
    private val viewModel: MissionOnboardingPopinViewModel by lazy {
        val factory = object : AbstractSavedStateViewModelFactory(this, intent.extras) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // The key and saved-state handle are ignored: every request gets
                // viewModelFactory.provide(), cast unchecked to T.
                return viewModelFactory.provide() as T
            }
        }
        val model: ViewModel = ViewModelProvider(this, factory).get(MissionOnboardingPopinViewModel::class.java)
            ?: throw IllegalStateException("The ViewModel cannot be provided: ${MissionOnboardingPopinViewModel::class.java}")
        // A StatefulViewModel receives this activity's theme, and an ActivityBaseViewModel is
        // registered as an observer of this activity's lifecycle.
        if (model is StatefulViewModel<*, *>) {
            model.setTheme(theme)
        }
        if (model is ActivityBaseViewModel<*, *>) {
            lifecycle.addObserver(model)
        }
        model as MissionOnboardingPopinViewModel
    }

    init {
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    viewModel // ask for the lazy to be triggered
                    lifecycle.removeObserver(this) // remove observer after the lazy was triggered
                }
            }
        })
    }

    private val binding: MissionActionBinding by lazy {
        MissionActionBinding.inflate(layoutInflater)
    }

    private fun setupViews() {
        binding.animation.playAnimation()
        binding.title.text = getString(R.string.missions_onboarding_intro_text)
            .replaceNbspEntity()
            .toSpannable()
            .formatFreebets(this)
        // The secondary button maps to accept and the main button to confirm.
        binding.buttonSecondary.setOnClickListener { viewModel.onAcceptClicked() }
        binding.button.setOnClickListener { viewModel.onConfirmClicked() }
    }

    private fun finishActivity() {
        finish()
        // Passing 0 for both animations drops the default window transition, so only the panel's
        // own slide is seen.
        overridePendingTransition(0, 0)
    }

    /**
     * Back does not finish immediately; the activity closes only after the 400 ms slide-down ends.
     */
    override fun onBackPressed() {
        binding.actions.slideDown(400) { finishActivity() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the first read of viewModel, since the lazy block reads
        // viewModelFactory.
        injector().injectOnboardingPopin(this)
        setContentView(binding.root)

        overridePendingTransition(0, 0)
        // Close slides the action panel in and Back cancels its running animation, while Skip and
        // Finish slide it out before leaving.
        viewModel.bindEffectsToActivity(this) {
            when (it) {
                OnboardingAction.Close -> {
                    binding.actions.slideUpIn(400)
                }
                OnboardingAction.Back -> {
                    binding.actions.clearAnimation()
                }
                OnboardingAction.Skip -> {
                    binding.actions
                        // Accepting starts the onboarding (the pop-in again would loop).
                        .slideDown(400) { missionNavigator.openMissionOnboarding(this); finishActivity() }
                }
                OnboardingAction.Finish -> {
                    binding.actions
                        .slideDown(400) { finishActivity() }
                }
            }.exhaustive
        }
        setupViews()
        // Called on every onCreate, so the onboarding display count goes up once per creation.
        viewModel.start()
    }

    companion object Launcher {
        /**
         * SINGLE_TOP with CLEAR_TOP reuses an existing instance and clears activities above it
         * instead of stacking a second pop-in.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, MissionOnboardingPopinActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }
}
