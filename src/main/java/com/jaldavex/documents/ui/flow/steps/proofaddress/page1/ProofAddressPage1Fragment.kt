/*
 * Shows the first proof-of-address question with two card choices and navigates to a different
 * destination for each card. The view model is built lazily through the application's factory,
 * scoped to the activity when its type extends ActivityBaseViewModel and to this fragment
 * otherwise. An observer registered at construction forces that lazy creation once the fragment
 * and then its activity report ON_CREATE. A view model that observes lifecycles is attached either
 * to the activity lifecycle or to each view lifecycle.
 */
package com.jaldavex.documents.ui.flow.steps.proofaddress.page1

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.savedstate.SavedStateRegistryOwner
import com.jaldavex.architecture.ActivityBaseViewModel
import app.injection.factory.ViewModelFactoryOwner as ViewModelFactoryComponent
import com.jaldavex.sdk.extension.processEmojis
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import documents.R
import app.ids.ThemeAwareViewModel as ThemedViewModel

class ProofAddressPage1Fragment : TransactionAwareActivity(R.layout.fragment_documents_prove_address_page_1) {

    private val viewModel: ProofAddressPage1FragmentViewModel by lazy {
        // This is decided from the class objects alone, so it is fixed for this view model type;
        // it selects activity or fragment scope for the store, saved state and default arguments.
        val sharedWithActivity =
            ActivityBaseViewModel::class.java.isAssignableFrom(ProofAddressPage1FragmentViewModel::class.java)
        val savedStateOwner: SavedStateRegistryOwner
        val storeOwner: ViewModelStoreOwner
        if (sharedWithActivity) {
            val activity = requireActivity()
            savedStateOwner = activity
            storeOwner = activity
        } else {
            savedStateOwner = this
            storeOwner = this
        }
        // Activity-scoped view models get the activity intent extras as defaults and
        // fragment-scoped ones get the fragment arguments; either may be null.
        val defaultArgs = if (sharedWithActivity) requireActivity().intent.extras else arguments
        // The cast throws ClassCastException unless the application implements
        // ViewModelFactoryComponent.
        val factory = (requireActivity().application as ViewModelFactoryComponent)
            .viewModelFactory
            .create(savedStateOwner, defaultArgs)
        val provided: ViewModel = ViewModelProvider(storeOwner, factory).get(ProofAddressPage1FragmentViewModel::class.java)
            ?: throw IllegalStateException("The ViewModel cannot be provided: ${ProofAddressPage1FragmentViewModel::class.java}")
        // Theme-aware view models receive the activity theme right after they are provided.
        if (provided is ThemedViewModel) {
            provided.setTheme(requireActivity().theme)
        }
        if (provided is LifecycleObserver) {
            if (sharedWithActivity) {
                savedStateOwner.lifecycle.addObserver(provided)
            } else {
                // Each time a new view lifecycle owner is published, the view model is added as an
                // observer of it, so it gets events for that view's lifespan.
                viewLifecycleOwnerLiveData.observe(this, Observer<LifecycleOwner> { owner ->
                    owner.lifecycle.addObserver(provided)
                })
            }
        }
        provided as ProofAddressPage1FragmentViewModel
    }

    // Creates the view model once both the fragment and its activity have reached ON_CREATE.
    init {
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    // The observer removes itself on its first ON_CREATE so the chain runs once;
                    // the inner observer does the same on the activity.
                    lifecycle.removeObserver(this)
                    val activity = requireActivity()
                    activity.lifecycle.addObserver(object : LifecycleEventObserver {
                        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                            if (event == Lifecycle.Event.ON_CREATE) {
                                activity.lifecycle.removeObserver(this)
                                // Reading the property runs the lazy initializer; the value is
                                // discarded.
                                viewModel
                            }
                        }
                    })
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title passes through processEmojis before being shown.
        view.findViewById<TextView>(R.id.question).text = getString(R.string.documents_proof_page1_title).processEmojis()
        view.findViewById<CardView>(R.id.document).setOnClickListener(::onPrimaryOptionClick)
        view.findViewById<CardView>(R.id.video).setOnClickListener(::onSecondaryOptionClick)
    }

    /**
     * The document card leads to the alternative step and the video card to the next step.
     */
    private fun onPrimaryOptionClick(v: View) {
        findNavController().navigate(ProofAddressPage1Directions.actionToAlternativeStep())
    }

    private fun onSecondaryOptionClick(v: View) {
        findNavController().navigate(ProofAddressPage1Directions.actionToNextStep())
    }
}
