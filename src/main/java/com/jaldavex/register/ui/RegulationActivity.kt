/*
 * Hosts the regulation step: a progress header with a close button, plus a RegisterIbanFragment
 * that receives the regulation token. The RegulationViewModel is created through a saved-state
 * factory seeded with the intent extras, so the token written by newIntent can be read from its
 * SavedStateHandle. An observer added at construction forces the model to be created at ON_CREATE
 * and then removes itself. Close clicks and back presses both record an IBAN skip, and the Close
 * effect finishes the activity.
 */
package com.jaldavex.register.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.register.ui.iban.RegisterIbanFragment
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import app.register.binding.ProgressHeaderBinding
import app.lifecycle2.bindEffectsToActivity
import com.jaldavex.architecture.extensions.exhaustive
import app.register2.activityInjector
import javax.inject.Inject
import ui.progress.ProgressHeaderViewState
import app.ids.StatefulViewModel

class RegulationActivity : LocaleWrappingActivity() {

    @Inject
    lateinit var viewModelFactory: RegulationViewModel.Factory

    /**
     * Lazy, so creation waits until intent extras exist; viewModelFactory is injected in onCreate
     * before the model is first read there.
     */
    private val viewModel: RegulationViewModel by lazy {
        val factory = object : AbstractSavedStateViewModelFactory(this, intent.extras) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                // The SavedStateHandle built from intent.extras is what later holds the
                // regulationToken key.
                return viewModelFactory.create(handle) as T
            }
        }
        (ViewModelProvider(this, factory)[RegulationViewModel::class.java]
            ?: throw IllegalStateException("The ViewModel cannot be provided: ${RegulationViewModel::class.java}")).apply {
            if (this is StatefulViewModel<*, *>) {
                setTheme(theme)
            }
            if (this is ActivityBaseViewModel<*, *>) {
                // Makes the model observe this activity's lifecycle events.
                lifecycle.addObserver(this)
            }
        }
    }

    init {
        // Instantiates the view model once the activity reaches ON_CREATE
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    // Read only to trigger lazy creation; removing the observer afterwards keeps
                    // this to one run.
                    viewModel
                    lifecycle.removeObserver(this)
                }
            }
        })
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is RegisterIbanFragment) {
            // Only the IBAN fragment gets the token, and assigning arguments replaces any it
            // already had.
            fragment.arguments = bundleOf("regulationToken" to viewModel.getRegulationToken())
        }
    }

    override fun onBackPressed() {
        // Tracked before super, so every back press records the skip even when the activity then
        // finishes.
        viewModel.trackIbanSkip()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must follow super.onCreate and precede the first viewModel access below, which
        // needs viewModelFactory.
        activityInjector().injectRegulationActivity(this)
        val binding = ProgressHeaderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.progressHeader.render(ProgressHeaderViewState(displayCloseButton = true))

        // Header clicks go to the model, which turns CLOSE into a Close effect.
        viewModel.bindClickEvents(binding.progressHeader.buttonClickRelay)

        // Close is the only effect handled, and it finishes the activity.
        bindEffectsToActivity(viewModel, this) { effect ->
            when (effect) {
                is RegulationViewEffect.Close -> finish()
            }.exhaustive
        }
    }

    companion object {
        /**
         * The token may be null; it is stored under the key getRegulationToken reads back.
         */
        fun newIntent(
            context: Context,
            regulationToken: String?
        ): Intent = Intent(
            context,
            RegulationActivity::class.java
        ).also { intent ->
            RegulationViewModel.putRegulationToken(
                intent = intent,
                regulationToken = regulationToken
            )
        }
    }
}
