/*
 * Shows the address form and links it to two view models: a form-level
 * AddressModificationViewModel and the activity-scoped AddressModificationActivityViewModel that
 * holds the personal information. Each view model comes from a lazy delegate that picks its
 * ViewModelStore and default arguments and builds it through a saved-state factory, which hands
 * off to the injected assisted factories. Those factories are lateinit fields, so injection in
 * onCreate must happen before either lazy resolves. Once the view exists, onViewCreated gives the
 * form view models to the screen view model, renders state and one-shot effects, and forwards the
 * button click. The Close effect reports back through the host activity's
 * AddressModificationCallback.
 */
package com.jaldavex.account.features.personalinformation.ui.address

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.sdk.android.message.AppMessageDialog
import com.jaldavex.sdk.extension.processEmojis
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.extension.showFragment
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import app.register.binding.RegisterAddressBinding
import com.jaldavex.account.features.personalinformation.ui.home.personalInformationInjector
import javax.inject.Inject
import message.TransientAppMessage
import app.lifecycle2.bindEffectsToSupportFragment
import app.lifecycle2.bindStateToSupportFragment
import com.jaldavex.architecture.extensions.exhaustive
import strings.StringResources
import app.ids.StatefulViewModel

class AddressModificationFragment : TransactionAwareActivity() {

    /**
     * Read only by AddressModificationViewModelFactory, so it must be injected before viewModel is
     * first read.
     */
    @Inject
    lateinit var viewModelFactory: AddressModificationViewModel.Factory

    @Inject
    lateinit var activityViewModelFactory: AddressModificationActivityViewModel.Factory

    private val viewModel: AddressModificationViewModel by lazy {
        val hasView = true
        // A class that extends ActivityBaseViewModel is stored in the activity's ViewModelStore
        // and shared with it. Otherwise this fragment owns the instance.
        val isActivityViewModel =
            ActivityBaseViewModel::class.java.isAssignableFrom(AddressModificationViewModel::class.java)
        var storeOwner: ViewModelStoreOwner = this
        var lifecycleOwner: LifecycleOwner = this
        if (isActivityViewModel) {
            val activity = requireActivity()
            storeOwner = activity
            lifecycleOwner = activity
        }
        // These arguments seed the SavedStateHandle: the activity's intent extras for
        // activity-scoped models, otherwise the fragment arguments.
        val defaultArgs = if (isActivityViewModel) requireActivity().intent.extras else this.arguments
        val providedViewModel = ViewModelProvider(
            storeOwner,
            AddressModificationViewModelFactory(this, defaultArgs, this)
        ).get(AddressModificationViewModel::class.java)
            ?: throw IllegalStateException("The ViewModel cannot be provided: ${AddressModificationViewModel::class.java}")
        // Stateful view models get the activity theme, which they may need when building resources
        // for their state.
        if (providedViewModel is StatefulViewModel<*, *>) {
            providedViewModel.setTheme(requireActivity().theme)
        }
        // An activity-scoped model follows the activity lifecycle. Because hasView is true, any
        // other model follows each view lifecycle owner as it is emitted, so it sees every
        // recreated view.
        if (providedViewModel is LifecycleObserver) {
            if (isActivityViewModel) {
                lifecycleOwner.lifecycle.addObserver(providedViewModel)
            } else if (hasView) {
                viewLifecycleOwnerLiveData.observe(
                    this,
                    AddressModificationViewModelObserver<LifecycleOwner>(providedViewModel)
                )
            } else {
                lifecycle.addObserver(providedViewModel)
            }
        }
        providedViewModel
    }.also { viewModelLazy ->
        // Creates the view model once both the fragment and its activity are created
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    lifecycle.removeObserver(this)
                    val activity = requireActivity()
                    activity.lifecycle.addObserver(object : LifecycleEventObserver {
                        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                            if (event == Lifecycle.Event.ON_CREATE) {
                                activity.lifecycle.removeObserver(this)
                                viewModelLazy.value
                            }
                        }
                    })
                }
            }
        })
    }

    /**
     * AddressModificationActivityViewModel extends ActivityBaseViewModel, so isActivityViewModel
     * is true here. The instance lives in the activity's store, and its handle starts with the
     * intent extras, including any information put by putPersonalInformationExtra.
     */
    private val activityViewModel: AddressModificationActivityViewModel by lazy {
        val hasView = true
        val isActivityViewModel =
            ActivityBaseViewModel::class.java.isAssignableFrom(AddressModificationActivityViewModel::class.java)
        var storeOwner: ViewModelStoreOwner = this
        var lifecycleOwner: LifecycleOwner = this
        if (isActivityViewModel) {
            val activity = requireActivity()
            storeOwner = activity
            lifecycleOwner = activity
        }
        val defaultArgs = if (isActivityViewModel) requireActivity().intent.extras else this.arguments
        val providedViewModel = ViewModelProvider(
            storeOwner,
            AddressModificationActivityViewModelFactory(this, defaultArgs, this)
        ).get(AddressModificationActivityViewModel::class.java)
            ?: throw IllegalStateException("The ViewModel cannot be provided: ${AddressModificationActivityViewModel::class.java}")
        if (providedViewModel is StatefulViewModel<*, *>) {
            providedViewModel.setTheme(requireActivity().theme)
        }
        if (providedViewModel is LifecycleObserver) {
            if (isActivityViewModel) {
                lifecycleOwner.lifecycle.addObserver(providedViewModel)
            } else if (hasView) {
                viewLifecycleOwnerLiveData.observe(
                    this,
                    AddressModificationActivityViewModelObserver<LifecycleOwner>(providedViewModel)
                )
            } else {
                lifecycle.addObserver(providedViewModel)
            }
        }
        providedViewModel
    }.also { viewModelLazy ->
        // Creates the view model once both the fragment and its activity are created
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    lifecycle.removeObserver(this)
                    val activity = requireActivity()
                    activity.lifecycle.addObserver(object : LifecycleEventObserver {
                        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                            if (event == Lifecycle.Event.ON_CREATE) {
                                activity.lifecycle.removeObserver(this)
                                viewModelLazy.value
                            }
                        }
                    })
                }
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The Close effect casts the activity to AddressModificationCallback, so attaching to
        // another activity fails early here instead of later on save.
        check(this.requireActivity() is AddressModificationCallback) {
            "AddressModificationFragment should only be attached to a AddressModificationContainer"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first because the next line resolves both lazy delegates, whose
        // factories read the injected lateinit fields.
        personalInformationInjector().inject(this)

        // This links the screen view model to the shared personal information before any view is
        // bound.
        viewModel.setActivityViewModel(activityViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return RegisterAddressBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = RegisterAddressBinding.bind(view)

        binding.addressContainer.alpha = 1f
        binding.subtitleText.text = getString(StringResources.registerAddressSubtitle)
        binding.addressField.setUnderlinePercent(1F)
        binding.additionalAddressField.setUnderlinePercent(1F)
        binding.registerAddressTownFieldView.setUnderlinePercent(1F)
        // The form view models come from the custom field views, so the view model can read and
        // validate their input.
        viewModel.setFieldViewModels(
            binding.addressField.viewModel,
            binding.additionalAddressField.viewModel,
            binding.registerAddressTownFieldView.viewModel
        )

        // When errorMessage is null, the previous error text stays while its visibility still
        // follows displayError.
        viewModel.bindStateToSupportFragment(this) { state ->
            binding.registerAddressError.apply {
                setVisible(state.addressFieldState.displayError)
                state.addressFieldState.errorMessage?.let { text = it.processEmojis() }
            }
            binding.registerAdditionalAddressError.apply {
                setVisible(state.additionalFieldState.displayError)
                state.additionalFieldState.errorMessage?.let { text = it.processEmojis() }
            }

            binding.nextButton.isEnabled = state.buttonIsEnabled
            binding.nextButton.isLoading = state.buttonIsLoading
        }
        // exhaustive makes the when an expression, so a new AddressModificationViewEffect subclass
        // must be handled here.
        viewModel.bindEffectsToSupportFragment(this) { effect ->
            when (effect) {
                is AddressModificationViewEffect.DisplayPopup -> showSimpleTransientDialog(
                    TransientAppMessage.build(
                        effect.popupViewEffect.title,
                        effect.popupViewEffect.message,
                        effect.popupViewEffect.positiveLabel,
                        effect.popupViewEffect.negativeLabel,
                        effect.popupViewEffect.positiveAction,
                        effect.popupViewEffect.negativeAction
                    )
                )
                AddressModificationViewEffect.Close ->
                    (requireActivity() as AddressModificationCallback).onAddressSaved()
            }.exhaustive
        }

        // Each click is passed to the view model's consumer, which decides whether to validate,
        // save or show a popup.
        binding.nextButton.setOnClickListener(viewModel.getConsumer()::accept)
    }

    /**
     * Before showing a dialog, this looks for one with the same tag. While such a dialog is on
     * screen, later popups are dropped rather than stacked.
     */
    private fun showSimpleTransientDialog(appMessage: TransientAppMessage) {
        val fragment =
            requireActivity().supportFragmentManager.findFragmentByTag(SIMPLE_MESSAGE_TAG)
        if (fragment == null) {
            AppMessageDialog.newInstance(appMessage).showFragment(
                requireActivity(),
                SIMPLE_MESSAGE_TAG
            )
        }
    }

    companion object {
        private const val SIMPLE_MESSAGE_TAG = "SimpleTransientDialogFragment"
    }

    /**
     * The SavedStateHandle passed in is not used, because provide() builds the screen view model
     * without it.
     */
    private class AddressModificationViewModelFactory(
        owner: SavedStateRegistryOwner,
        defaultArgs: Bundle?,
        private val fragment: AddressModificationFragment
    ) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
        override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
            return fragment.viewModelFactory.provide() as T
        }
    }

    /**
     * The handle is passed on, which is how the activity view model receives its saved personal
     * information and the intent extra.
     */
    private class AddressModificationActivityViewModelFactory(
        owner: SavedStateRegistryOwner,
        defaultArgs: Bundle?,
        private val fragment: AddressModificationFragment
    ) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
        override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
            return fragment.activityViewModelFactory.create(handle) as T
        }
    }

    /**
     * Only built after an is LifecycleObserver check, so the cast in observeLifecycle holds. Each
     * new view lifecycle owner gets the view model added as an observer.
     */
    private class AddressModificationViewModelObserver<T>(private val viewModel: ViewModel) : Observer<T> {
        override fun onChanged(value: T) {
            observeLifecycle(value as LifecycleOwner)
        }

        private fun observeLifecycle(owner: LifecycleOwner) {
            owner.lifecycle.addObserver(viewModel as LifecycleObserver)
        }
    }

    /**
     * The same per-view registration as above, used for the activity view model.
     */
    private class AddressModificationActivityViewModelObserver<T>(private val viewModel: ViewModel) : Observer<T> {
        override fun onChanged(value: T) {
            observeLifecycle(value as LifecycleOwner)
        }

        private fun observeLifecycle(owner: LifecycleOwner) {
            owner.lifecycle.addObserver(viewModel as LifecycleObserver)
        }
    }
}
