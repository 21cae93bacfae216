/*
 * Hosts the document-upload flow in one navigation graph whose start screen, progress header and
 * back behaviour are driven by DocumentsActivityViewModel. onCreate injects the factories,
 * inflates the layout and sets the graph's start destination from the view model. It then sends
 * header clicks into the view model, renders its state into the header and acts on its effects.
 * Every destination change is reported back so the header can be recomputed. A second view model
 * for address editing is built from the same intent extras, and its save callback navigates up.
 */
package com.jaldavex.documents.ui.flow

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
import androidx.lifecycle.get
import androidx.navigation.findNavController
import com.jaldavex.account.features.personalinformation.model.PersonalInformation
import com.jaldavex.account.features.personalinformation.ui.address.AddressModificationActivityViewModel
import com.jaldavex.account.features.personalinformation.ui.address.AddressModificationCallback
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import documents2.getDocumentsInjector as documentsComponent
import documents.R
import app.lifecycle2.bindEffectsToActivity
import app.lifecycle2.bindStateToActivity
import com.jaldavex.architecture.extensions.exhaustive
import javax.inject.Inject
import app.ids.StatefulViewModel
import app.identity.verification.DocumentType2 as DocumentType

class DocumentsActivity : LocaleWrappingActivity(),
    AddressModificationCallback {

    @Inject
    lateinit var viewModelFactory: DocumentsActivityViewModel.Factory

    @Inject
    lateinit var addressModificationViewModelFactory: AddressModificationActivityViewModel.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before the first viewModel.value read below, because the lazy reads
        // the lateinit factory and would throw UninitializedPropertyAccessException otherwise.
        documentsComponent().inject(this)

        val binding = ActivityDocumentsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The start destination depends on the step list in the intent extras, so the graph is
        // inflated here rather than fixed in the layout.
        setupNavGraph(startDestinationId = viewModel.value.initialDestinationId)

        viewModel.value.bindProgressHeaderClicks(binding.progressHeader.buttonClickRelay)
        bindStateToActivity(viewModel.value, this) { binding.progressHeader.render(it) }
        // Back goes through onBackPressed, so a header back click is subject to the same
        // canNavigateBack gate as the system back key.
        bindEffectsToActivity(viewModel.value, this) { effect: DocumentsActivityViewEffect ->
            when (effect) {
                is DocumentsActivityViewEffect.Back -> onBackPressed()
                is DocumentsActivityViewEffect.Quit -> finish()
            }.exhaustive
        }

        // Each new destination id recomputes which header buttons and how much progress are shown.
        findNavController(R.id.nav_host).addOnDestinationChangedListener { _, destination, _ ->
            viewModel.value.onDestinationChanged(destination.id)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.nav_host).navigateUp()
    }

    private fun setupNavGraph(startDestinationId: Int) {
        val navController = findNavController(R.id.nav_host)
        val navGraph = navController
            .navInflater
            .inflate(R.xml.documents_navigation_graph)
        // Overrides the start destination declared in the XML graph before it is attached, so the
        // first screen is the first requested step.
        navGraph.startDestination = startDestinationId
        navController.graph = navGraph
    }

    /**
     * The factory seeds the SavedStateHandle with intent.extras, which is how this view model sees
     * the personal information put in by createIntent. ViewModelProvider keeps the instance across
     * configuration changes, so the factory runs only when no instance exists yet.
     */
    private val addressModificationViewModel: Lazy<AddressModificationActivityViewModel> = lazy {
        val factory = object : AbstractSavedStateViewModelFactory(this, intent.extras) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                @Suppress("UNCHECKED_CAST")
                return addressModificationViewModelFactory.create(handle) as T
            }
        }
        (
            ViewModelProvider(this, factory).get<AddressModificationActivityViewModel>()
                ?: throw IllegalStateException(
                    "The ViewModel cannot be provided: ${AddressModificationActivityViewModel::class.java}"
                )
            ).apply {
            if (this is StatefulViewModel<*, *>) {
                setTheme(theme)
            }
            if (this is ActivityBaseViewModel<*, *>) {
                // Registering as an observer lets the view model receive this activity's lifecycle
                // events.
                lifecycle.addObserver(this)
            }
        }
    }

    override fun onAddressSaved() {
        // Once an address is saved, the flow returns to the previous destination in the nav graph.
        onSupportNavigateUp()
    }

    /**
     * Built the same way as addressModificationViewModel, with the step list and regulation token
     * taken from the intent extras.
     */
    private val viewModel: Lazy<DocumentsActivityViewModel> = lazy {
        val factory = object : AbstractSavedStateViewModelFactory(this, intent.extras) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(handle) as T
            }
        }
        (
            ViewModelProvider(this, factory).get<DocumentsActivityViewModel>()
                ?: throw IllegalStateException(
                    "The ViewModel cannot be provided: ${DocumentsActivityViewModel::class.java}"
                )
            ).apply {
            if (this is StatefulViewModel<*, *>) {
                setTheme(theme)
            }
            if (this is ActivityBaseViewModel<*, *>) {
                lifecycle.addObserver(this)
            }
        }
    }

    init {
        // Instantiate the ViewModel as soon as the activity is created
        lifecycle.addObserver(
            object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // Nothing else in this activity reads addressModificationViewModel, so
                        // this access is what creates it and registers it as a lifecycle observer.
                        // ON_CREATE is dispatched after onCreate returns, so injection has already
                        // happened.
                        addressModificationViewModel.value
                        // Removing itself means the observer runs once per activity instance.
                        lifecycle.removeObserver(this)
                    }
                }
            }
        )

        lifecycle.addObserver(
            object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        viewModel.value
                        lifecycle.removeObserver(this)
                    }
                }
            }
        )
    }

    override fun onBackPressed() {
        // When the view model refuses, the press is swallowed. This happens on the end screens and
        // on a step's first screen other than the first step's.
        if (viewModel.value.canNavigateBack(findNavController(R.id.nav_host).currentDestination?.id)) {
            super.onBackPressed()
        }
    }

    companion object {
        fun createIntent(
            context: Context,
            steps: List<DocumentType>,
            information: PersonalInformation? = null,
            regulationToken: String? = null
        ): Intent {
            val intent = Intent(context, DocumentsActivity::class.java)
            DocumentsActivityViewModel.putStepsExtras(intent, steps, regulationToken)
            if (information != null) {
                AddressModificationActivityViewModel.putPersonalInformationExtra(intent, information)
            }
            // CLEAR_TOP means that if the flow is already in the task, the activities above it are
            // cleared rather than a second copy being stacked.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            return intent
        }
    }
}
