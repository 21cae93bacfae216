/*
 * Screen where the user sets a new password, driven by ForgotPasswordConfirmViewModel. onCreate
 * injects dependencies and feeds toolbar clicks and both password fields' state streams into the
 * view model. It then renders the view model's state onto the button and field errors, and reacts
 * to its one-shot effects. Tapping confirm asks the view model to renew the password, and the
 * effects decide whether to close, show a dialog or leave through the navigator. Arguments arrive
 * as intent extras built by createIntent.
 */
package com.jaldavex.login.forgotpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jaldavex.architecture.assistedViewModel
import com.jaldavex.sdk.android.message.AppMessageDialog
import com.jaldavex.sdk.extension.keepPaddingOnInsets
import com.jaldavex.sdk.extension.makeStatusBarTransparent
import com.jaldavex.sdk.extension.showFromActivity
import com.jaldavex.sdk.extension.toBundle
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import com.jaldavex.toolbar.JaldavexSimpleToolbar
import com.jaldavex.toolbar.SimpleToolbarViewState
import databinding.ForgotPasswordConfirmBinding
import app.analytics3.loginInjector
import javax.inject.Inject
import navigation.Navigator
import app.lifecycle2.bindEffectsToActivity
import app.lifecycle2.bindStateToActivity
import com.jaldavex.architecture.extensions.exhaustive

class ForgotPasswordConfirmActivity : LocaleWrappingActivity() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var viewModelFactory: ForgotPasswordConfirmViewModel.AssistedFactory

    private val binding: ForgotPasswordConfirmBinding by lazy {
        ForgotPasswordConfirmBinding.inflate(layoutInflater)
    }

    private val toolbar: JaldavexSimpleToolbar
        get() = binding.forgotPasswordConfirmToolbar.simpleToolbar

    /**
     * viewModelFactory is a lateinit field filled by the injector, so viewModel is first used only
     * after injectForgotPasswordConfirm has run.
     */
    private val viewModel: ForgotPasswordConfirmViewModel by assistedViewModel {
        viewModelFactory.create(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Must run before viewModel or navigator is used, because both depend on fields this call
        // fills in.
        loginInjector.injectForgotPasswordConfirm(this)

        makeStatusBarTransparent()

        toolbar.keepPaddingOnInsets()

        toolbar.setup(
            SimpleToolbarViewState(
                isCloseVisible = true
            )
        )

        viewModel.bindToolbarClicks(toolbar.buttonClickRelay)

        viewModel.setPasswordFieldStateRelay(binding.passwordField.viewModel.stateObservable)
        viewModel.setConfirmPasswordFieldStateRelay(binding.confirmPasswordField.viewModel.stateObservable)

        // Each state emission applies button enablement, the loading indicator and both field
        // errors in one pass.
        viewModel.bindStateToActivity(this) {
            binding.confirmButton.isEnabled = it.isButtonEnabled
            if (it.isButtonLoading)
                binding.confirmButton.startLoading()
            else
                binding.confirmButton.stopLoading()

            binding.passwordField.updateError(it.passwordErrorViewState)
            binding.confirmPasswordField.updateError(it.confirmPasswordErrorViewState)
        }

        viewModel.bindEffectsToActivity(this) {
            // Combined with exhaustive, the when is used as an expression over every effect type.
            when (it) {
                ForgotPasswordConfirmEffect.Dismiss -> finish()
                is ForgotPasswordConfirmEffect.DisplayPopup -> AppMessageDialog
                    .newInstance(it.message)
                    .showFromActivity(this, "forgotPasswordConfirmDialog")
                // Unlike Dismiss, this path first initializes the navigator with this activity and
                // then finishes.
                ForgotPasswordConfirmEffect.NavigateBack -> closeScreen()
            }.exhaustive
        }

        binding.passwordField.completeUnderline()
        binding.confirmButton.setOnClickListener {
            viewModel.renewPassword()
        }
        binding.confirmPasswordField.completeUnderline()
    }

    private fun closeScreen() {
        navigator.initialize(this)
        finish()
    }

    override fun onBackPressed() {
        // The view model is told first, and then the default back handling runs, so a back press
        // does both.
        viewModel.onGoToLoginClicked()
        super.onBackPressed()
    }

    companion object {
        fun createIntent(
            context: Context,
            token: String,
            username: String,
        ): Intent {
            // Packs token and username into the view model's argument type, which is sent as the
            // intent's extras bundle.
            val args = ForgotPasswordConfirmViewModel.createArgs(token, username)
            return Intent(context, ForgotPasswordConfirmActivity::class.java)
                .apply { putExtras(args.toBundle()) }
        }
    }
}
