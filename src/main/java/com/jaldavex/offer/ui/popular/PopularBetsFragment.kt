/*
 * Shows a refreshable list of popular bets and turns the view model's one-off effects into
 * navigation calls. A lazily built PopularBetsViewModel is scoped to the activity or to the
 * fragment, depending on whether it extends ActivityBaseViewModel. Two chained lifecycle observers
 * force that lazy value once both the fragment and its activity reach ON_CREATE, which is after
 * injection has run in onCreate. The view then binds the view model's state to the list controller
 * and refresh spinner, and its effects to AppNavigator.
 */
package com.jaldavex.offer.ui.popular

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.savedstate.SavedStateRegistryOwner
import ui.animation.NoChangeItemAnimator
import com.jaldavex.sdk.navigation.LocaleWrappingActivity as BaseActivity
import app.binding.RefreshListBinding
import com.jaldavex.androidsportmodule.navigation.AppNavigator
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.sdk.backtotop.BackToTopManager
import com.jaldavex.sdk.backtotop.bindBackToTop
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import app.offer.di.getOfferInjectorFromFragment
import app.lifecycle2.bindEffectsToSupportFragment
import app.lifecycle2.bindStateToSupportFragment
import com.jaldavex.architecture.extensions.exhaustive
import javax.inject.Inject
import app.onboarding4.MyBetsOnboardingTooltip
import app.onboarding4.MyBetsOnboardingTooltip.AnimationListener
import resources.R
import app.ids.ThemeAwareViewModel as ThemedViewModel

/**
 * Fragment for Popular Bets screen, handling all Android related things.
 *
 * A screen displaying popular bets.
 */
class PopularBetsFragment : TransactionAwareActivity() {

    /**
     * Set by injectPopularBets in onCreate, so it must not be read before then;
     * SavedStateViewModelFactory reads it when the view model is first built.
     */
    @Inject
    lateinit var viewModelFactory: PopularBetsViewModel.PopularBetsViewModelFactory
    @Inject
    lateinit var backToTopManager: BackToTopManager
    @Inject
    lateinit var navigator: AppNavigator

    /**
     * Non-null only between onCreateView and onDestroyView, so the view hierarchy is not held
     * while the fragment outlives its view.
     */
    private var _binding: RefreshListBinding? = null

    /**
     * Throws if read outside the view's lifetime, for example after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Builds the view model on first access; it is forced either by ActivityCreateObserver or by
     * the first use in onViewCreated.
     */
    private val viewModelLazy: Lazy<PopularBetsViewModel> = lazy {
        // view models derived from ActivityBaseViewModel are scoped to the activity
        val isActivityScoped = ActivityBaseViewModel::class.java.isAssignableFrom(PopularBetsViewModel::class.java)
        val storeOwner: ViewModelStoreOwner
        val lifecycleOwner: LifecycleOwner
        if (isActivityScoped) {
            val activity = requireActivity()
            storeOwner = activity
            lifecycleOwner = activity
        } else {
            storeOwner = this
            lifecycleOwner = this
        }
        // Activity-scoped models take the activity intent's extras as default saved-state
        // arguments, and fragment-scoped models take the fragment arguments.
        val bundle = if (isActivityScoped) requireActivity().intent.extras else arguments

        // The saved-state registry is always the fragment's, even when the store owner is the
        // activity.
        val factory = SavedStateViewModelFactory(this, bundle, this)
        val viewModel: ViewModel? = ViewModelProvider(storeOwner, factory).get(PopularBetsViewModel::class.java)
        if (viewModel == null) {
            throw IllegalStateException("The ViewModel cannot be provided: ${PopularBetsViewModel::class.java}")
        }
        // Gives the model the activity theme before any state or effect is bound.
        if (viewModel is ThemedViewModel) {
            viewModel.setTheme(requireActivity().theme)
        }
        // An activity-scoped model observes the activity lifecycle directly. A fragment-scoped one
        // is added to each new view lifecycle through LifecycleAttacher, so it follows the view
        // and not the fragment.
        if (viewModel is LifecycleObserver) {
            if (isActivityScoped) {
                lifecycleOwner.lifecycle.addObserver(viewModel)
            } else {
                viewLifecycleOwnerLiveData.observe(this, LifecycleAttacher<LifecycleOwner>(viewModel))
            }
        }
        viewModel as PopularBetsViewModel
    }

    private val viewModel by viewModelLazy

    init {
        // Registered in the constructor so the deferred creation chain is in place before the
        // fragment lifecycle starts.
        lifecycle.addObserver(AssistedOwnerObserver(this, viewModel = viewModelLazy))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the view model is built, because the factory field is only set here.
        getOfferInjectorFromFragment().injectPopularBets(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = RefreshListBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    /**
     * The binding is dropped before super so nothing touches stale views during the rest of view
     * teardown.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs again on every resume, so the list stays hooked to back-to-top after the fragment
        // returns to the foreground.
        binding.popularList.bindBackToTop(backToTopManager, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.refreshLayout.setOnRefreshListener(::onRefresh)

        // The controller is created once per view and is fed every state emission below.
        val listController = viewModel.createListController().create()

        viewModel.bindEffectsToSupportFragment(this) { effect ->
            when (effect) {
                is PopularEffect.GoToMatchDetails -> navigator.goToMatchDetails(requireActivity(), effect.eventId)
                // The Hide effect only scrolls the list back to its first item.
                PopularEffect.Hide -> binding.popularList.scrollToPosition(0)
                PopularEffect.Dismiss -> navigator.goToSportsHome(activity)
                is PopularEffect.GoToDeeplink -> navigator.dispatchDeepLink(requireActivity(), effect.deeplink, source = effect.sourceName)
                is PopularEffect.GoToDocumentsStepByStep -> navigator.goToDocumentUpload(requireContext(), effect.notUploadedMandatoryDocuments)
                is PopularEffect.MyBetsToTopBarOnboarding -> {
                    // The tooltip is shown only when the activity is both a LocaleWrappingActivity
                    // and an AnimationListener. Otherwise the effect is dropped silently.
                    val activity = (requireActivity() as? BaseActivity)
                    val animationListener = (requireActivity() as? AnimationListener)
                    if (activity != null && animationListener != null) {
                        val anchorView = activity.findViewById<View>(R.id.toolbar_evtavio_badge)
                        MyBetsOnboardingTooltip
                            .showMyBetsOnboarding(effect.viewModel, activity, anchorView, animationListener)
                    }
                    Unit
                }
                PopularEffect.Refresh -> navigator.goToRegistration(requireContext())
                PopularEffect.Retry -> navigator.goToLoginScreen(requireActivity())
                PopularEffect.Close -> navigator.openBetHistory(requireContext())
                PopularEffect.Back -> navigator.goBack(activity)
                PopularEffect.GoToTutorialFirstBetPopIn -> navigator.openTutorialFirstBetPopIn(requireActivity())
            }.exhaustive
        }
        viewModel.bindStateToSupportFragment(this) { state ->
            binding.refreshLayout.isRefreshing = state.isRefreshVisible

            // Replaces the whole list content on each state, and loading visibility travels with
            // the items.
            listController.setData(state.itemData, state.isLoadingVisible, false)
        }

        binding.popularList.let { view ->

            view.itemAnimator = NoChangeItemAnimator()
            // The RecyclerView is configured after the bindings are set up, and the controller is
            // created first in onViewCreated.
            view.layoutManager = LinearLayoutManager(view.context)
            view.setController(listController)
        }
    }

    private fun onRefresh() {
        viewModel.refresh()
    }

    companion object Factory {

        /**
         * Takes no arguments, so fragment-scoped models get a null arguments bundle.
         */
        fun create(): PopularBetsFragment {
            return PopularBetsFragment()
        }
    }

    /**
     * Ignores the key and the SavedStateHandle. Every model comes from the injected
     * PopularBetsViewModelFactory, and the unchecked cast holds only when PopularBetsViewModel is
     * requested.
     */
    class SavedStateViewModelFactory constructor(
        savedStateOwner: SavedStateRegistryOwner,
        bundle: Bundle?,
        private val fragment: PopularBetsFragment
    ) :
        AbstractSavedStateViewModelFactory(savedStateOwner, bundle) {

        override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {

            val viewModel = fragment.viewModelFactory.provide()

            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }
    }

    class AssistedOwnerObserver(
        private val fragment: Fragment,
        private val viewModel: Lazy<PopularBetsViewModel>
    ) : LifecycleEventObserver {

        /**
         * Fires once. On the fragment's ON_CREATE it removes itself and hands off to an observer
         * on the activity. An activity that is already created replays ON_CREATE to the new
         * observer at once.
         */
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

            if (event == Lifecycle.Event.ON_CREATE) {

                // remove this observer
                fragment.lifecycle.removeObserver(this)

                fragment.requireActivity().let { activity ->

                    activity.lifecycle.addObserver(ActivityCreateObserver(activity, viewModel))
                }
            }
        }
    }

    class ActivityCreateObserver(
        private val activity: FragmentActivity,
        private val viewModel: Lazy<PopularBetsViewModel>
    ) : LifecycleEventObserver {

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

            if (event == Lifecycle.Event.ON_CREATE) {

                activity.lifecycle.removeObserver(this)

                // Reading the lazy value is what creates the view model and attaches it to its
                // owners.
                viewModel.value
            }
        }
    }

    /**
     * Used as a LiveData observer on viewLifecycleOwnerLiveData. Each emitted owner gets the
     * wrapped observer added to its lifecycle.
     */
    class LifecycleAttacher<T>(
        private val observer: LifecycleObserver
    ) : Observer<T> {

        fun attach(owner: LifecycleOwner) {

            owner.lifecycle.addObserver(observer)
        }

        override fun onChanged(value: T) {

            attach(value as LifecycleOwner)
        }
    }
}

/**
 * Gives the binding's recyclerView a screen-specific name used throughout the fragment.
 */
private val RefreshListBinding.popularList get() = recyclerView
