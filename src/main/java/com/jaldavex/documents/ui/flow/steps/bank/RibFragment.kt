/*
 * Shows the bank details step: it binds the detail layout, sets the label and underlined title
 * text, and renders state and effects from a details view model while the action button closes
 * through an upload view model. Each view model sits behind a lazy delegate whose initializer
 * chooses activity or fragment scope, builds it with the application's factory, applies the
 * activity theme and attaches it to a lifecycle. A pair of observers per view model waits for the
 * fragment's ON_CREATE and then the activity's ON_CREATE before forcing the lazy value. The view
 * binding is valid only between onViewCreated and onDestroyView.
 */
package com.jaldavex.documents.ui.flow.steps.bank

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import com.jaldavex.architecture.ActivityBaseViewModel
import app.injection.factory.ViewModelFactoryOwner as ViewModelFactoryComponent
import com.jaldavex.documents.ui.flow.steps.DocumentsFlowStepFragment
import com.jaldavex.sdk.android.message.AppMessageDialog
import com.jaldavex.sdk.extension.processEmojis
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.extension.showFragment
import com.jaldavex.sdk.extension.underlineString
import com.jaldavex.sdk.message.AppMessageData
import message.TransientAppMessage
import app.ids.StatefulViewModel
import app.lifecycle2.bindEffectsToSupportFragment as bindEffects
import app.lifecycle2.bindStateToSupportFragment as bindState
import com.jaldavex.architecture.extensions.exhaustive
import app.res2.DefaultValues
import app.res2.LayoutRes2
import app.ui.binding.DetailLayoutBinding

class RibFragment : DocumentsFlowStepFragment<Unit>(LayoutRes2.detail_layout) {

    /**
     * The Lazy is built and its observer registered while the fragment is constructed, so the view
     * model is resolved at the activity's ON_CREATE even if nothing reads it earlier; an earlier
     * read simply runs the initializer sooner, and it runs once.
     */
    override val viewModel: RibUploadFragmentViewModel by lazy(UploadViewModelInitializer(this, true)).also {
        lifecycle.addObserver(UploadFragmentCreateObserver(this, it))
    }

    /**
     * Same wiring as the upload view model; this one drives the displayed state and the help
     * effects.
     */
    private val detailsViewModel: RibDetailsFragmentViewModel by lazy(DetailsViewModelInitializer(this, true)).also {
        lifecycle.addObserver(DetailsFragmentCreateObserver(this, it))
    }

    private var _binding: DetailLayoutBinding? = null

    /**
     * Throws NullPointerException if read before onViewCreated or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onDestroyView() {
        // Cleared before super so the fragment stops holding the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = DetailLayoutBinding.bind(view)

        binding.labelView.text = (
            getString(DefaultValues.documents_rib_upload_title)).processEmojis()
        // The underlined detail text is the tappable help link wired just below.
        binding.titleView.text = getString(DefaultValues.documents_rib_upload_detail).underlineString()

        binding.titleView.setOnClickListener {
            // The popup does not open here; it comes back as a DisplayHelpPopup effect handled in
            // bindEffects below.
            detailsViewModel.showRibHelp()
        }

        binding.actionButton.setOnClickListener {
            viewModel.close()
        }

        // Maps state fields onto views as named: name goes to priceView and iban to subtitleView,
        // and the infos container and warning follow their display flags.
        detailsViewModel.bindState(this) { state ->

            binding.documentsRibInfosContainer.setVisible(state.displayInfos)

            binding.priceView.text = state.name
            binding.subtitleView.text = state.iban
            binding.documentsRibWarning.setVisible(state.displayWarning)
        }

        // Using the when as an expression on the sealed RibEvent means a new event subclass
        // without a branch here fails to compile.
        detailsViewModel.bindEffects(this) { effect ->
            when (effect) {
                is RibEvent.DisplayHelpPopup -> showHelpPopupFromMessage(effect.messageData)
            }.exhaustive
        }
    }

    /**
     * The tag check on the activity's fragment manager stops a second dialog when the link is
     * tapped again while one is already shown.
     */
    private fun showHelpPopupFromMessage(messageData: AppMessageData) {
        val dialogTag = "SimpleTransientDialogFragment"
        if (requireActivity().supportFragmentManager.findFragmentByTag(dialogTag) == null) {
            AppMessageDialog
                .newInstance(TransientAppMessage(messageData))
                .showFragment(activity, dialogTag)
        }
    }

    /**
     * First stage of deferred creation: on the fragment's ON_CREATE it hands over to an observer
     * on the host activity.
     */
    private class UploadFragmentCreateObserver(
        private val fragment: Fragment,
        private val viewModelLazy: Lazy<RibUploadFragmentViewModel>,
    ) : LifecycleEventObserver {

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_CREATE) {
                // Removed first so this observer acts only once.
                fragment.lifecycle.removeObserver(this)
                // Wait for the activity to be created before resolving the view model
                val activity = fragment.requireActivity()
                // A LifecycleRegistry brings a new observer up to its current state, so if the
                // activity is already created, ON_CREATE reaches the new observer straight away
                // during this call.
                activity.lifecycle.addObserver(UploadActivityCreateObserver(activity, viewModelLazy))
            }
        }
    }

    private class UploadActivityCreateObserver(
        private val activity: FragmentActivity,
        private val viewModelLazy: Lazy<RibUploadFragmentViewModel>,
    ) : LifecycleEventObserver {

        /**
         * Second stage: on the activity's ON_CREATE it unregisters itself and forces the lazy view
         * model, discarding the result.
         */
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_CREATE) {
                activity.lifecycle.removeObserver(this)

                // Create the view model
                viewModelLazy.value
            }
        }
    }

    // Builds the view model from the application's factory, scoped to the activity or to the fragment
    private class UploadViewModelInitializer(
        private val fragment: Fragment,
        private val hasView: Boolean,
    ) : () -> RibUploadFragmentViewModel {

        /**
         * Scope is decided by type: if RibUploadFragmentViewModel extends ActivityBaseViewModel,
         * the store, saved state and arguments come from the activity and its intent extras, so
         * the instance is shared across the activity; otherwise they come from the fragment and
         * its arguments.
         */
        override operator fun invoke(): RibUploadFragmentViewModel {
            val isActivityScoped =
                ActivityBaseViewModel::class.java.isAssignableFrom(RibUploadFragmentViewModel::class.java)
            val stateOwner: SavedStateRegistryOwner
            val storeOwner: ViewModelStoreOwner
            if (isActivityScoped) {
                val activity = fragment.requireActivity()
                stateOwner = activity
                storeOwner = activity
            } else {
                stateOwner = fragment
                storeOwner = fragment
            }
            val arguments = if (isActivityScoped) fragment.requireActivity().intent.extras else fragment.arguments
            // Throws ClassCastException if the application does not implement the factory owner
            // interface.
            val factoryOwner = fragment.requireActivity().application as ViewModelFactoryComponent
            // ViewModelProvider returns the instance already in the store for this class and calls
            // the factory only when none exists, so arguments matter only on first creation.
            val viewModel: ViewModel? = ViewModelProvider(
                storeOwner,
                factoryOwner.viewModelFactory.create(stateOwner, arguments)
            ).get(RibUploadFragmentViewModel::class.java)
            if (viewModel == null) {
                throw IllegalStateException("The ViewModel cannot be provided: " + RibUploadFragmentViewModel::class.java)
            }
            if (viewModel is StatefulViewModel<*, *>) {
                viewModel.setTheme(
                    fragment.requireActivity().theme
                )
            }
            // A view model that is not a LifecycleObserver is returned without being attached.
            if (viewModel !is LifecycleObserver) return viewModel as RibUploadFragmentViewModel

            // Picks the lifecycle to observe: the activity's when activity scoped, each view
            // lifecycle when hasView, otherwise the fragment's.
            when {
                isActivityScoped -> stateOwner.lifecycle
                // Every new view lifecycle owner, such as one per recreated view, gets the view
                // model added as an observer, with the fragment as the LiveData owner.
                hasView -> fragment.viewLifecycleOwnerLiveData.observe(
                    fragment, object : Observer<LifecycleOwner> {
                        fun attachTo(viewLifecycleOwner: LifecycleOwner) {
                            viewLifecycleOwner.lifecycle.addObserver(viewModel)
                        }
                        override fun onChanged(lifecycleOwner: LifecycleOwner) {
                            attachTo(lifecycleOwner)
                        }
                    }
                ).let { return viewModel as RibUploadFragmentViewModel }
                else -> fragment.lifecycle
            }.addObserver(viewModel)
            return viewModel as RibUploadFragmentViewModel
        }
    }

    /**
     * Same first stage as the upload observer, for the details view model.
     */
    private class DetailsFragmentCreateObserver(
        private val fragment: Fragment,
        private val viewModelLazy: Lazy<RibDetailsFragmentViewModel>,
    ) : LifecycleEventObserver {

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_CREATE) {
                fragment.lifecycle.removeObserver(this)
                // Wait for the activity to be created before resolving the view model
                val activity = fragment.requireActivity()
                activity.lifecycle.addObserver(DetailsActivityCreateObserver(activity, viewModelLazy))
            }
        }
    }

    /**
     * Same second stage as the upload observer, forcing the details lazy.
     */
    private class DetailsActivityCreateObserver(
        private val activity: FragmentActivity,
        private val viewModelLazy: Lazy<RibDetailsFragmentViewModel>,
    ) : LifecycleEventObserver {

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_CREATE) {
                activity.lifecycle.removeObserver(this)

                // Create the view model
                viewModelLazy.value
            }
        }
    }

    // Builds the view model from the application's factory, scoped to the activity or to the fragment
    private class DetailsViewModelInitializer(
        private val fragment: Fragment,
        private val hasView: Boolean,
    ) : () -> RibDetailsFragmentViewModel {

        /**
         * Same scope, factory, theme and lifecycle logic as the upload initializer, applied to
         * RibDetailsFragmentViewModel.
         */
        override operator fun invoke(): RibDetailsFragmentViewModel {
            val isActivityScoped =
                ActivityBaseViewModel::class.java.isAssignableFrom(RibDetailsFragmentViewModel::class.java)
            val stateOwner: SavedStateRegistryOwner
            val storeOwner: ViewModelStoreOwner
            if (isActivityScoped) {
                val activity = fragment.requireActivity()
                stateOwner = activity
                storeOwner = activity
            } else {
                stateOwner = fragment
                storeOwner = fragment
            }
            val arguments = if (isActivityScoped) fragment.requireActivity().intent.extras else fragment.arguments
            val factoryOwner = fragment.requireActivity().application as ViewModelFactoryComponent
            val viewModel: ViewModel? = ViewModelProvider(
                storeOwner,
                factoryOwner.viewModelFactory.create(stateOwner, arguments)
            ).get(RibDetailsFragmentViewModel::class.java)
            if (viewModel == null) {
                throw IllegalStateException("The ViewModel cannot be provided: " + RibDetailsFragmentViewModel::class.java)
            }
            if (viewModel is StatefulViewModel<*, *>) {
                viewModel.setTheme(
                    fragment.requireActivity().theme
                )
            }
            if (viewModel !is LifecycleObserver) return viewModel as RibDetailsFragmentViewModel

            when {
                isActivityScoped -> stateOwner.lifecycle
                // Both delegates pass hasView as true, so unless the class is activity scoped,
                // this branch is the one taken.
                hasView -> fragment.viewLifecycleOwnerLiveData.observe(
                    fragment, object : Observer<LifecycleOwner> {
                        fun attachTo(viewLifecycleOwner: LifecycleOwner) {
                            viewLifecycleOwner.lifecycle.addObserver(viewModel)
                        }
                        override fun onChanged(lifecycleOwner: LifecycleOwner) {
                            attachTo(lifecycleOwner)
                        }
                    }
                ).let { return viewModel as RibDetailsFragmentViewModel }
                else -> fragment.lifecycle
            }.addObserver(viewModel)
            return viewModel as RibDetailsFragmentViewModel
        }
    }
}
