/*
 * Hosts the screen where the user asks for a password reset by email. The view model comes from a
 * saved-state factory seeded with the intent extras, so the optional email placed by createIntent
 * reaches its SavedStateHandle. An init-time observer forces the view model to be created at
 * ON_CREATE. In onCreate, injection must happen before the first access to viewModel, since the
 * factory it uses is injected. The view model then receives the toolbar and email-field relays.
 * Its state drives the submit button, and its effects show a dialog, finish the activity or fill
 * the email field.
 */
package com.jaldavex.login.forgotpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.sdk.android.message.AppMessageDialog
import com.jaldavex.sdk.extension.keepPaddingOnInsets
import com.jaldavex.sdk.extension.makeStatusBarTransparent
import com.jaldavex.sdk.extension.showFromActivity
import com.jaldavex.sdk.extension.toBundle
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import com.jaldavex.toolbar.JaldavexSimpleToolbar
import com.jaldavex.toolbar.SimpleToolbarViewState
import databinding.ActivityForgotPasswordRequestBinding
import app.analytics3.loginInjector
import app.lifecycle2.bindEffectsToActivity
import app.lifecycle2.bindStateToActivity
import com.jaldavex.architecture.extensions.exhaustive
import javax.inject.Inject
import app.ids.StatefulViewModel

class ForgotPasswordRequestActivity : LocaleWrappingActivity() {

    @Inject
    lateinit var viewModelFactory: ForgotPasswordRequestViewModel.Factory

    private val binding: ActivityForgotPasswordRequestBinding by lazy {
        ActivityForgotPasswordRequestBinding.inflate(layoutInflater)
    }

    /**
     * ViewModelProvider creates the view model only when none exists for this scope, so create and
     * its handle seeding run once across configuration changes.
     */
    private val viewModel: ForgotPasswordRequestViewModel by lazy {
        (ViewModelProvider(
            this,
            object : AbstractSavedStateViewModelFactory(this, intent.extras) {
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T {
                    return viewModelFactory.create(handle) as T
                }
            }
        ).get(ForgotPasswordRequestViewModel::class.java)
            ?: throw IllegalStateException("The ViewModel cannot be provided: " + ForgotPasswordRequestViewModel::class.java))
            .also {
                // The lazy block runs once per activity instance. A recreated activity therefore
                // registers the surviving view model as an observer on its own new lifecycle.
                if (it is StatefulViewModel<*, *>) {
                    it.setTheme(theme)
                }

                if (it is ActivityBaseViewModel<*, *>) {
                    lifecycle.addObserver(it)
                }
            }
    }

    init {
        // Creates the view model as soon as the activity reaches ON_CREATE
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    viewModel
                    // Removing itself makes this observer fire only once.
                    lifecycle.removeObserver(this)
                }
            }
        })
    }

    private val toolbar: JaldavexSimpleToolbar
        get() = binding.forgotPasswordRequestToolbar.simpleToolbar

    /**
     * The email is read at click time from the field's current text, not from a cached value.
     */
    private fun onSubmitClicked(view: View) {
        viewModel.requestPassword(binding.emailField.viewModel.currentText)
    }

    override fun onBackPressed() {
        // The view model is notified before the default back handling closes the screen.
        viewModel.onBackClicked()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // This must stay before the first use of viewModel below, because the lazy factory calls
        // the injected viewModelFactory.
        loginInjector.injectForgotPasswordRequest(this)
        makeStatusBarTransparent()
        toolbar.keepPaddingOnInsets()
        toolbar.setup(
            SimpleToolbarViewState(
                isCloseVisible = true
            )
        )
        // The relays are handed over before the state and effect bindings, so field and toolbar
        // events are observed from the start.
        viewModel.observeToolbarEvents(toolbar.buttonClickRelay)
        viewModel.observeFieldState(binding.emailField.textFieldStateRelay)

        binding.apply {
            emailField.setUnderlinePercent(1f)
            submitButton.setOnClickListener(::onSubmitClicked)
        }

        // The view state controls only the submit button, toggling whether it is enabled and
        // whether its loading animation runs.
        viewModel.bindStateToActivity(this) { viewState ->
            with(binding.submitButton) {
                isEnabled = viewState.isButtonEnabled
                if (viewState.isButtonLoading) startLoading() else stopLoading()
            }
        }

        viewModel.bindEffectsToActivity(this) {
            when (it) {
                is ForgotPasswordRequestEvent.DisplayPopup -> AppMessageDialog.newInstance(it.message).showFromActivity(this, "forgotPasswordRequestDialog")
                // Reset closes the screen, and SetEmail writes the address into the email field
                // through the field's own view model.
                ForgotPasswordRequestEvent.Reset -> finish()
                is ForgotPasswordRequestEvent.SetEmail -> binding.emailField.viewModel.onTextChanged(it.email)
            }.exhaustive
        }
    }

    companion object {
        /**
         * Without an email, no extras are added, so the view model's handle contains no email
         * entry.
         */
        fun createIntent(context: Context, email: String? = null) = Intent(
            context,
            ForgotPasswordRequestActivity::class.java
        ).also {
            email?.let { address ->
                it.putExtras(ForgotPasswordRequestViewModel.createParams(address).toBundle())
            }
        }
    }
}
