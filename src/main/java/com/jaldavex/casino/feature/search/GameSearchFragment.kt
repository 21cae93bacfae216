/*
 * Runs a game search screen. Text typed into the search field streams into GameSearchViewModel.
 * Its state drives a loading bar, a two-column results grid and a subtitle, and its one-off
 * effects open a start-game dialog, clear the field or close the search. A second view model,
 * BaseCasinoViewModel, sends resume-dialog effects for pending rounds. Both view models are built
 * by getViewModelLazy from injected factories, so injection in onCreate must come before their
 * first use. The binding exists only between onCreateView and onDestroyView.
 */
package com.jaldavex.casino.feature.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import app.casino.binding.CasinoSearchBinding
import app.casino.di.getCasinoInjector
import app.casino2.ResumeDialogState
import app.lifecycle2.bindEffectsToSupportFragment
import app.lifecycle2.bindStateToSupportFragment
import com.jaldavex.architecture.extensions.exhaustive
import casino.analytics.CasinoTracker
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.casino.feature.BaseCasinoViewModel
import com.jaldavex.casino.feature.pendinground.showPendingRoundDialog
import com.jaldavex.casino.feature.startgame.showStartGameDialog
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import javax.inject.Inject
import rx.view.textChanges
import searchhost.SearchHost
import app.ids.ThemeAwareViewModel as ThemeAware

class GameSearchFragment : TransactionAwareActivity() {
    @Inject
    lateinit var eventTracker: CasinoTracker

    @Inject
    lateinit var baseCasinoViewModelFactory: BaseCasinoViewModel.BaseCasinoViewModelFactory

    @Inject
    lateinit var viewModelFactory: GameSearchViewModel.GameSearchViewModelFactory

    private var binding: CasinoSearchBinding? = null

    /**
     * The true argument makes a lifecycle-observing model follow each view lifecycle, unless its
     * class extends ActivityBaseViewModel, in which case it is stored in and observes the activity
     * instead.
     */
    private val baseCasinoViewModelLazy: Lazy<BaseCasinoViewModel> =
        getViewModelLazy(BaseCasinoViewModel::class.java, true)
        {
            baseCasinoViewModelFactory.provide()
        }

    private val viewModelLazy: Lazy<GameSearchViewModel> =
        getViewModelLazy(GameSearchViewModel::class.java, true) {
            viewModelFactory.provide()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before either lazy view model is read, because their creation lambdas call
        // the injected factories, and lateinit fields throw if read before this point.
        getCasinoInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CasinoSearchBinding.inflate(inflater, container, false)

        return requireBinding().root
    }

    override fun onDestroyView() {
        // The binding is cleared before super so that requireBinding fails fast instead of
        // touching a detached view hierarchy. A fresh binding is inflated if the view is
        // recreated.
        binding = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding().iconImage.setOnClickListener { viewModel.clearSearch() }

        // Each change to the input field's text is handed to the view model, which produces the
        // state rendered below.
        viewModel.observeSearchText(requireBinding().searchInput.textChanges())

        // A new controller is made on each view creation. State updates feed it data, and
        // setupRecyclerView attaches it to the list.
        val searchListController = viewModel.getSearchListController().createController()

        bindStateToSupportFragment(viewModel, this) { state ->
            requireBinding().loadingBar.setVisible(state.isLoading)
            requireBinding().resultsList.setVisible(state.isListVisible)

            requireBinding().emptyText.text = state.searchSubtitle

            searchListController.setData(state.searchList)
        }

        bindEffectsToSupportFragment(viewModel, this) { action ->
            when (action) {
                is GameSearchAction.DisplayStartGameDialog -> {
                    showStartGameDialog(action.game)
                }

                // Setting null empties the input field when the view model asks for a clear.
                GameSearchAction.ClearSearch -> requireBinding().searchInput.setText(null)

                // Nothing happens when the hosting activity does not implement SearchHost.
                GameSearchAction.CloseSearch -> (activity as? SearchHost)?.closeSearch()
            }.exhaustive
        }

        // The shared view model's only effect handled here is the resume dialog, shown as the
        // pending round dialog.
        bindEffectsToSupportFragment(baseCasinoViewModel, this) { state ->
            when (state) {
                is ResumeDialogState.DisplayGameToResumeDialog -> {
                    showPendingRoundDialog(state.gamesToResume)
                }

            }.exhaustive
        }

        setupRecyclerView(searchListController)
    }

    private fun setupRecyclerView(searchListController: SearchListController) {
        requireBinding().resultsList.apply {
            setController(searchListController)

            // Two-column grid
            layoutManager = GridLayoutManager(context, 2).apply {
                // This lets the controller decide, per item, whether it takes one or both of the
                // two grid columns.
                spanSizeLookup = searchListController.spanSizeLookup
            }
        }
    }

    // Creates the view model lazily and forces its creation once the activity is created.
    private fun <VM : ViewModel> getViewModelLazy(
        viewModelClass: Class<VM>,
        hasView: Boolean,
        createViewModel: () -> VM
    ): Lazy<VM> {
        // This block runs on the first read of value, and later reads return the same instance.
        val viewModelLazy = lazy {
            // Activity-scoped view models are stored in and bound to the activity
            val isActivityViewModel = ActivityBaseViewModel::class.java.isAssignableFrom(viewModelClass)
            // The default is fragment scope, where the model lives in this fragment's view model
            // store.
            var storeOwner: ViewModelStoreOwner = this@GameSearchFragment
            var lifecycleOwner: LifecycleOwner = this@GameSearchFragment
            if (isActivityViewModel) {
                val activity = requireActivity()
                storeOwner = activity
                lifecycleOwner = activity
            }
            // Default arguments for the saved-state factory come from the activity's intent extras
            // for activity-scoped models, and from the fragment arguments otherwise.
            val defaultArgs = if (isActivityViewModel) requireActivity().intent.extras else arguments
            // The key and SavedStateHandle are ignored and every model comes from the supplied
            // lambda. The provider caches per store, so the lambda only runs when that store holds
            // no instance of the class.
            val factory = object : AbstractSavedStateViewModelFactory(this@GameSearchFragment, defaultArgs) {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T = createViewModel() as T
            }
            val viewModel: VM = ViewModelProvider(storeOwner, factory).get(viewModelClass)
                ?: throw IllegalStateException("The ViewModel cannot be provided: " + viewModelClass)
            // Theme-aware models receive the activity theme right after they are obtained.
            if (viewModel is ThemeAware) {
                viewModel.setTheme(requireActivity().theme)
            }
            // The lifecycle to observe is chosen here: the activity's lifecycle for
            // activity-scoped models, each new view lifecycle when hasView is true, and otherwise
            // the fragment's own lifecycle.
            if (viewModel is LifecycleObserver) {
                if (isActivityViewModel) {
                    lifecycleOwner.lifecycle.addObserver(viewModel)
                } else if (hasView) {
                    // Observing this live data re-registers the model every time the view is
                    // recreated, for example after the fragment returns from the back stack.
                    viewLifecycleOwnerLiveData.observe(this@GameSearchFragment) { owner ->
                        owner.lifecycle.addObserver(viewModel)
                    }
                } else {
                    lifecycle.addObserver(viewModel)
                }
            }
            viewModel
        }
        // Forced creation waits for two events in order: the fragment's ON_CREATE, then the
        // activity's ON_CREATE. Each observer removes itself, so creation is forced once. If the
        // activity is already created, adding the observer replays ON_CREATE immediately.
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    lifecycle.removeObserver(this)
                    val activity = requireActivity()
                    activity.lifecycle.addObserver(object : LifecycleEventObserver {
                        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                            if (event == Lifecycle.Event.ON_CREATE) {
                                activity.lifecycle.removeObserver(this)
                                // Reading value runs the lazy block above. The result is discarded
                                // because only the creation side effects matter.
                                viewModelLazy.value
                            }
                        }
                    })
                }
            }
        })
        return viewModelLazy
    }

    /**
     * Any read resolves the lazy, so reading this before injection fails when the factory is
     * accessed.
     */
    private val viewModel: GameSearchViewModel
        get() = viewModelLazy.value

    private val baseCasinoViewModel: BaseCasinoViewModel
        get() = baseCasinoViewModelLazy.value

    /**
     * This throws NullPointerException outside the window from onCreateView to onDestroyView.
     */
    private fun requireBinding(): CasinoSearchBinding = binding!!

    companion object {
        /**
         * No arguments are set, so fragment-scoped models get null default args.
         */
        fun newInstance() = GameSearchFragment()
    }
}
