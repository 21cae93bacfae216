/*
 * Displays personal, contact, address and account details held by a view model and sends the
 * user's button presses back to it. The view model is built lazily through an injected factory, so
 * the injection in onCreate must come before its first use. Each emitted state goes to
 * renderState, which sets visibility and text on the bound views. One-off effects go to
 * handleEvent, which opens the address screen, shows a dialog or finishes the activity.
 */
package com.jaldavex.account.features.personalinformation.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jaldavex.account.features.personalinformation.ui.address.PersonalInformationAddressActivity
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.architecture.diff.setDiffText
import com.jaldavex.sdk.android.message.AppMessageDialog
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.extension.showFromActivity
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import com.jaldavex.toolbar.JaldavexToolbar
import com.jaldavex.toolbar.ToolbarHost
import ui.binding.ScreenBinding
import javax.inject.Inject
import app.lifecycle2.bindEffectsToActivity
import app.lifecycle2.bindStateToActivity
import com.jaldavex.architecture.extensions.exhaustive
import app.ids.StatefulViewModel

class PersonalInformationActivity : LocaleWrappingActivity(), ToolbarHost {

    companion object {
        /**
         * CLEAR_TOP means that if this activity is already in the task, the activities above it
         * are cleared instead of a second copy being stacked.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, PersonalInformationActivity::class.java)
                .apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
        }
    }

    /**
     * Set by the injector call in onCreate; reading viewModel before that throws, because the lazy
     * initializer uses this factory.
     */
    @Inject
    lateinit var viewModelFactory: PersonalInformationViewModel.Factory

    /**
     * ViewModelProvider hands back the stored instance when one exists, so the factory runs only
     * when none is stored yet, for example on first launch.
     */
    private val viewModel: PersonalInformationViewModel by lazy {
        val factory = object : AbstractSavedStateViewModelFactory(this, intent.extras) {
            override fun <VM : ViewModel> create(key: String, modelClass: Class<VM>, handle: SavedStateHandle): VM {
                // Every key and class resolves to the injected factory's instance; the
                // SavedStateHandle is not passed on.
                return viewModelFactory.provide() as VM
            }
        }
        // Read into a local before the apply block, because inside it `this` is the view model, so
        // the value passed on is the activity's theme.
        val theme = theme
        (ViewModelProvider(this, factory)[PersonalInformationViewModel::class.java]
            ?: throw IllegalStateException("The ViewModel cannot be provided: " + PersonalInformationViewModel::class.java)).apply {
            when {
                this is StatefulViewModel<*, *> -> setTheme(theme)
            }
            when {
                // Added once per activity instance, so after recreation a retained view model
                // observes the new activity's lifecycle.
                this is ActivityBaseViewModel<*, *> -> lifecycle.addObserver(this)
            }
        }
    }

    /**
     * Inflated on first access, by getToolbar or setContentView.
     */
    private val binding: ScreenBinding by lazy { ScreenBinding.inflate(layoutInflater) }
    override fun getToolbar(): JaldavexToolbar = binding.personalInformationToolbar.toolbar

    init {
        // Forces the lazy view model into existence on ON_CREATE, then removes itself so it acts
        // only once.
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        viewModel // ensure viewModel is initialized
                        lifecycle.removeObserver(this)
                    }
                    else -> {
                        // ignore
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        personalInformationInjector().injectPersonalInformationActivity(this)
        setContentView(binding.getRoot())
        viewModel.bindStateToActivity(this) { state -> renderState(state) }
        viewModel.bindEffectsToActivity(this) { uiEffect -> handleEvent(uiEffect) }

        // Clicks only feed the view model's relays; any navigation comes back as an effect through
        // handleEvent.
        binding.personalInformationAddressModifyButton.setOnClickListener(viewModel.addressModificationClicks::accept)
        binding.personalInformationCloseAccountButton.setOnClickListener(viewModel.confirmCloseAccountClicks::accept)
    }

    private fun handleEvent(event: PersonalInformationViewEffect) {
        // The trailing `.exhaustive` makes this `when` an expression, so a new effect type fails
        // to compile until it gets a branch here.
        when (event) {
            is PersonalInformationViewEffect.GoToAddressModification -> {
                // The address screen receives the personal information carried by the effect.
                startActivity(
                    PersonalInformationAddressActivity.newIntent(
                        this,
                        event.personalInformation
                    )
                )
            }
            is PersonalInformationViewEffect.DisplayPopup -> {
                AppMessageDialog.newInstance(event.message)
                    .showFromActivity(this, "SimpleTransientDialogFragment")
            }
            PersonalInformationViewEffect.GoBack -> {
                finish()
            }
        }.exhaustive
    }

    /**
     * Each call applies the whole state, so every view's visibility and text follows the latest
     * emission.
     */
    private fun renderState(state: PersonalInformationViewState) {
        binding.apply {
            personalInformationLoader.setVisible(state.displayLoader)
            personalInformationDataBlocks.setVisible(state.displayData)
            // The footer shares the data flag, so it is hidden together with the data blocks while
            // they are hidden.
            personalInformationFooter.setVisible(state.displayData)
            personalInformationIdentityName.setDiffText(state.name)
            personalInformationIdentityBirthdate.setDiffText(state.birthdate)
            personalInformationIdentityBirthplace.setDiffText(state.birthplace)
            personalInformationContactEmail.setDiffText(state.email)
            personalInformationContactPhoneNumber.setDiffText(state.phoneNumber)
            personalInformationAddressStreet.setDiffText(state.addressStreet)
            // Visibility comes from its own flag and is set apart from the text, so an additional
            // street line can be hidden even when it holds text.
            personalInformationAddressAdditionalStreet.setVisible(state.displayAdditionalStreet)

            personalInformationAddressAdditionalStreet.setDiffText(state.addressAdditionalStreet)
            personalInformationAddressTown.setDiffText(state.addressTown)
            personalInformationAddressModifyButton.setVisible(state.displayModifyButton)
            personalInformationAccountUsername.setDiffText(state.username)
            personalInformationAccountCreationDate.setDiffText(state.accountCreation)
            personalInformationAccountTnc.setDiffText(state.tncValidation)
        }
    }
}
