/*
 * Shows an address-verification step. It renders a view state (name, street, an optional
 * additional street, town and button flags) into a bound layout, and sends confirm and modify
 * clicks to its view model. It turns the view model's effects into navigation or a message dialog.
 * Three view models come lazily from a ViewModelProvider, and each lazy block chooses the activity
 * or this fragment as store owner. Order matters: onCreate injects the factory before
 * activityViewModel needs it and then links the two activity-level models to the step's view
 * model. onViewCreated creates the binding that renderAddress reads, and onDestroyView clears it.
 */
package com.jaldavex.documents.ui.flow.steps.addressverification

import android.os.Bundle
import android.view.View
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
import androidx.navigation.fragment.findNavController
import androidx.savedstate.SavedStateRegistryOwner
import com.jaldavex.account.features.personalinformation.ui.address.AddressModificationActivityViewModel
import com.jaldavex.architecture.ActivityBaseViewModel
import app.injection.factory.ViewModelFactoryOwner as ViewModelFactoryComponent
import com.jaldavex.documents.ui.flow.DocumentsActivityViewModel
import com.jaldavex.sdk.android.message.AppMessageDialog
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.extension.showFragment
import com.jaldavex.sdk.extension.underlineString
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import databinding.AddressVerificationBinding
import documents2.getDocumentsInjector
import app.lifecycle2.bindEffectsToSupportFragment
import app.lifecycle2.bindStateToSupportFragment
import com.jaldavex.architecture.extensions.exhaustive
import javax.inject.Inject
import reg.jaldavex.sport.R
import message.TransientAppMessage
import app.res2.LayoutRes2
import com.jakewharton.rxbinding3.view.clicks
import app.ids.StatefulViewModel

class AddressVerificationFragment : TransactionAwareActivity(LayoutRes2.fragmentAddressVerification) {

    /**
     * Read only by the factory inside activityViewModel, so any access before
     * getDocumentsInjector().inject(this) in onCreate throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var activityViewModelFactory: AddressModificationActivityViewModel.Factory
    /**
     * Non-null only between onViewCreated and onDestroyView; outside that window the binding
     * getter throws a NullPointerException through the !! operator.
     */
    private var _binding: AddressVerificationBinding? = null
    private val binding get() = _binding!!
    /**
     * The isAssignableFrom check chooses three things together: the store owner, the saved-state
     * owner and the default-args bundle. These are activity intent extras when the class extends
     * ActivityBaseViewModel, otherwise this fragment's arguments. The cast of the application to
     * ViewModelFactoryComponent throws if the application does not implement it.
     */
    private val viewModel: AddressVerificationViewModel by lazy {
        val modalIsActivityBaseProperty =
            ActivityBaseViewModel::class.java.isAssignableFrom(AddressVerificationViewModel::class.java)

        val owner: ViewModelStoreOwner =
            if (modalIsActivityBaseProperty) requireActivity() else this@AddressVerificationFragment
        val savedStateRegistryOwner: SavedStateRegistryOwner =
            if (modalIsActivityBaseProperty) requireActivity() else this@AddressVerificationFragment
        val bundle =
            if (modalIsActivityBaseProperty) requireActivity().intent.extras else arguments

        val viewModelFactory =
            (requireActivity().application as ViewModelFactoryComponent).viewModelFactory.create(
                savedStateRegistryOwner,
                bundle,
            )

        (ViewModelProvider(owner, viewModelFactory).get(AddressVerificationViewModel::class.java)
            ?: throw IllegalStateException("The ViewModel cannot be provided: " + AddressVerificationViewModel::class.java))
            .apply {
                // Stateful view models get the activity theme on every first read of this lazy.
                if (this is StatefulViewModel<*, *>) {
                    this.setTheme(requireActivity().theme)
                }

                // An activity-scoped observer follows the activity lifecycle. Otherwise it is
                // added to each new view lifecycle, so it is attached again whenever the view is
                // recreated. The LiveData observation itself ends when this fragment is destroyed.
                if (this is LifecycleObserver) {
                    if (modalIsActivityBaseProperty) {
                        requireActivity().lifecycle.addObserver(this)
                    } else {
                        this@AddressVerificationFragment.viewLifecycleOwnerLiveData.observe(
                            this@AddressVerificationFragment,
                            Observer { it.lifecycle.addObserver(this) },
                        )
                    }
                }
            }
    }

    /**
     * Same owner selection as viewModel, except the saved-state owner is always this fragment. The
     * model is built by the injected factory rather than the application-wide one.
     */
    private val activityViewModel: AddressModificationActivityViewModel by lazy {
        val modalIsActivityBaseProperty =
            ActivityBaseViewModel::class.java.isAssignableFrom(AddressModificationActivityViewModel::class.java)

        val owner: ViewModelStoreOwner =
            if (modalIsActivityBaseProperty) requireActivity() else this@AddressVerificationFragment
        val lifecycleOwner: LifecycleOwner =
            if (modalIsActivityBaseProperty) requireActivity() else this@AddressVerificationFragment
        val bundle =
            if (modalIsActivityBaseProperty) requireActivity().intent.extras else arguments

        val viewModelFactory = object : AbstractSavedStateViewModelFactory(
            this@AddressVerificationFragment,
            bundle,
        ) {
            // Ignores key and modelClass and always returns
            // activityViewModelFactory.create(handle). The unchecked cast is therefore correct
            // only for the AddressModificationActivityViewModel request made below.
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T {
                @Suppress("UNCHECKED_CAST")
                return activityViewModelFactory.create(handle) as T
            }
        }

        (ViewModelProvider(owner, viewModelFactory)
            .get(AddressModificationActivityViewModel::class.java)
            ?: throw IllegalStateException("The ViewModel cannot be provided: " + AddressModificationActivityViewModel::class.java))
            .apply {
                if (this is StatefulViewModel<*, *>) {
                    this.setTheme(requireActivity().theme)
                }

                if (this is LifecycleObserver) {
                    if (modalIsActivityBaseProperty) {
                        // In this branch lifecycleOwner is the activity, so this matches the
                        // activity-scoped case of the other two lazies.
                        lifecycleOwner.lifecycle.addObserver(this)
                    } else {
                        this@AddressVerificationFragment.viewLifecycleOwnerLiveData.observe(
                            this@AddressVerificationFragment,
                            Observer { it.lifecycle.addObserver(this) },
                        )
                    }
                }
            }
    }
    /**
     * Built the same way as viewModel but for DocumentsActivityViewModel, so the step can reach
     * the documents flow's activity-level state.
     */
    private val documentsViewModel by lazy {
        val modalIsActivityBaseProperty =
            ActivityBaseViewModel::class.java.isAssignableFrom(DocumentsActivityViewModel::class.java)

        val owner: ViewModelStoreOwner =
            if (modalIsActivityBaseProperty) requireActivity() else this@AddressVerificationFragment
        val savedStateRegistryOwner: SavedStateRegistryOwner =
            if (modalIsActivityBaseProperty) requireActivity() else this@AddressVerificationFragment
        val bundle =
            if (modalIsActivityBaseProperty) requireActivity().intent.extras else arguments

        val viewModelFactory =
            (requireActivity().application as ViewModelFactoryComponent).viewModelFactory.create(
                savedStateRegistryOwner,
                bundle,
            )

        (ViewModelProvider(owner, viewModelFactory).get(DocumentsActivityViewModel::class.java)
            ?: throw IllegalStateException("The ViewModel cannot be provided: " + DocumentsActivityViewModel::class.java))
            .apply {
                if (this is StatefulViewModel<*, *>) {
                    this.setTheme(requireActivity().theme)
                }

                if (this is LifecycleObserver) {
                    if (modalIsActivityBaseProperty) {
                        // In this branch savedStateRegistryOwner is the activity, whose lifecycle
                        // is used here.
                        savedStateRegistryOwner.lifecycle.addObserver(this)
                    } else {
                        this@AddressVerificationFragment.viewLifecycleOwnerLiveData.observe(
                            this@AddressVerificationFragment,
                            Observer { it.lifecycle.addObserver(this) },
                        )
                    }
                }
            }
    }

    // Each view model is created eagerly once the hosting activity reaches ON_CREATE.
    init {
        // The outer observer waits for this component's ON_CREATE and removes itself, so it runs
        // once. It then registers on the activity lifecycle; inside the with block, lifecycle
        // resolves to the activity's. A new observer on a lifecycle already at CREATED or later is
        // replayed ON_CREATE, so the inner observer fires at once if the activity is already
        // created.
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    lifecycle.removeObserver(this)
                    with(requireActivity()) {
                        lifecycle.addObserver(object : LifecycleEventObserver {
                            override fun onStateChanged(source: LifecycleOwner, innerEvent: Lifecycle.Event) {
                                if (innerEvent == Lifecycle.Event.ON_CREATE) {
                                    lifecycle.removeObserver(this)
                                    // Reading the lazy forces its initialization; if onCreate
                                    // already read it, the cached instance is returned and nothing
                                    // is built twice.
                                    viewModel
                                }
                            }
                        })
                    }
                }
            }
        })
        // Same two-stage pattern, forcing activityViewModel.
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    lifecycle.removeObserver(this)
                    with(requireActivity()) {
                        lifecycle.addObserver(object : LifecycleEventObserver {
                            override fun onStateChanged(source: LifecycleOwner, innerEvent: Lifecycle.Event) {
                                if (innerEvent == Lifecycle.Event.ON_CREATE) {
                                    lifecycle.removeObserver(this)
                                    activityViewModel
                                }
                            }
                        })
                    }
                }
            }
        })
        // Same two-stage pattern, forcing documentsViewModel.
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    lifecycle.removeObserver(this)
                    with(requireActivity()) {
                        lifecycle.addObserver(object : LifecycleEventObserver {
                            override fun onStateChanged(source: LifecycleOwner, innerEvent: Lifecycle.Event) {
                                if (innerEvent == Lifecycle.Event.ON_CREATE) {
                                    lifecycle.removeObserver(this)
                                    documentsViewModel
                                }
                            }
                        })
                    }
                }
            }
        })
    }

    /**
     * The four object effects each move the nav controller along a fixed direction. DisplayPopup
     * copies the six fields of its popupViewEffect into a TransientAppMessage in the order the
     * builder takes them, then shows the message as a dialog.
     */
    private fun navigateToStep(event: AddressVerificationEffect) {
        when (event) {
            AddressVerificationEffect.ProceedToNext ->
                findNavController()
                    .navigate(AddressVerificationDirections.toAddressVerificationStep())
            AddressVerificationEffect.DocumentMissing ->
                findNavController()
                    .navigate(AddressVerificationDirections.toAddressVerificationFailure())
            AddressVerificationEffect.DocumentPresent ->
                findNavController()
                    .navigate(AddressVerificationDirections.toAddressVerificationSuccess())
            AddressVerificationEffect.ModifyAddress ->
                findNavController().navigate(AddressVerificationDirections.toAddressModification())
            is AddressVerificationEffect.DisplayPopup -> showMessageDialog(
                TransientAppMessage.build(
                    event.popupViewEffect.title,
                    event.popupViewEffect.message,
                    event.popupViewEffect.negativeLabel,
                    event.popupViewEffect.positiveLabel,
                    event.popupViewEffect.positiveAction,
                    event.popupViewEffect.negativeAction,
                )
            )
        }.exhaustive
    }

    /**
     * Applies the whole state on every emission, so each view reflects only the latest state. The
     * additional street text is set even while its view is hidden by displayAdditionalStreet.
     */
    private fun renderAddress(state: AddressVerificationViewState) {
        binding.documentsAddressCardContainer.setVisible(state.displayAddress)
        binding.documentsAddressVerificationName.setText(state.name)
        binding.documentsAddressVerificationStreet.setText(state.addressStreet)

        binding.documentsAddressVerificationAdditionalAddress.setText(state.addressAdditionalStreet)
        binding.documentsAddressVerificationAdditionalAddress.setVisible(state.displayAdditionalStreet)

        binding.documentsAddressVerificationTown.setText(state.addressTown)

        binding.documentsAddressVerificationModifyCta.setVisible(state.displayModifyButton)

        // Enabled and loading are separate flags. The spinner is started or stopped on every
        // render, so a state with isConfirmButtonLoading false always stops it.
        binding.documentsAddressVerificationConfirmCta.isEnabled = state.isConfirmButtonEnabled

        if (state.isConfirmButtonLoading) {
            binding.documentsAddressVerificationConfirmCta.startLoading()
        } else {
            binding.documentsAddressVerificationConfirmCta.stopLoading()
        }
    }

    /**
     * Injection must come before the next line, because reading activityViewModel runs the factory
     * that uses activityViewModelFactory. These two calls also force all three lazies, which call
     * requireActivity and need the fragment attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getDocumentsInjector().inject(this)
        viewModel.bindActivityViewModel(activityViewModel)
        viewModel.bindDocumentsActivityViewModel(documentsViewModel)
    }

    override fun onDestroyView() {
        // Clearing the binding first means nothing holds the destroyed view after this call.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        _binding = AddressVerificationBinding.bind(view)
        // The modify label is rebuilt from resources on each view creation, with underlining
        // applied to the string.
        binding.documentsAddressVerificationModifyCta.text = getString(R.string.documents_correct_cta).underlineString()
        with(viewModel) {
            // State and effect streams are tied to this fragment, so renderAddress and
            // navigateToStep run only while it is bound.
            bindStateToSupportFragment(this@AddressVerificationFragment) { renderAddress(it) }
            bindEffectsToSupportFragment(this@AddressVerificationFragment) { navigateToStep(it) }

            // Each confirm click is forwarded to uploadTrigger.accept; bindToLifecycle ties the
            // subscription's lifetime to the lifecycle.
            binding.documentsAddressVerificationConfirmCta
                .clicks()
                .compose(bindToLifecycle())
                .subscribe(uploadTrigger::accept)
                .also { it.discardDisposable() }

            // Each modify click is forwarded to modifyAddressClickConsumer.accept, with the same
            // lifecycle binding as the confirm button.
            binding.documentsAddressVerificationModifyCta
                .clicks()
                .compose(bindToLifecycle())
                .subscribe(modifyAddressClickConsumer::accept)
                .also { it.discardDisposable() }
        }
    }

    /**
     * A new dialog is made for each message and shown through the hosting activity under the tag
     * SimpleTransientDialogFragment.
     */
    private fun showMessageDialog(message: TransientAppMessage) {
        AppMessageDialog.newInstance(message).showFragment(activity, "SimpleTransientDialogFragment")
    }
}
