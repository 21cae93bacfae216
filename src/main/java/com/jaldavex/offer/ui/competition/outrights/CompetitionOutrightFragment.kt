/*
 * Shows a competition's outright markets as a pull-to-refresh list backed by a view model that an
 * injected assisted factory builds from a saved-state handle. Dependencies are injected in
 * onCreate, and the lazily built view model is forced once the host activity reaches ON_CREATE;
 * the header and error streams relay its outputs. On view creation, a list controller from the
 * view model is attached to the recycler, state drives the refresh indicator and list data, and
 * effects go to the navigator or a transient web-view dialog. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.jaldavex.offer.ui.competition.outrights

import android.annotation.SuppressLint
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldavex.androidsportmodule.navigation.AppNavigator
import com.jaldavex.androidusermodule.android.message.TransientWebviewDialogActivity
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.offer.ui.competition.CompetitionHeader
import com.jaldavex.sdk.backtotop.BackToTopManager
import com.jaldavex.sdk.backtotop.bindBackToTop
import com.jaldavex.sdk.dialogs.BaseAnimatedDialogActivity
import com.jaldavex.sdk.extension.toBundle
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import java.lang.ref.WeakReference
import javax.inject.Inject
import message.TransientAppMessage
import app.binding.RecyclerBinding
import app.lifecycle2.bindEffectsToSupportFragment
import app.lifecycle2.bindRelayToSupportFragment
import app.lifecycle2.bindStateToSupportFragment
import com.jaldavex.architecture.extensions.exhaustive
import app.offer.di.getOfferInjectorFromFragment
import app.ids.ThemeAwareViewModel as ThemedViewModel
import ui.animation.NoChangeItemAnimator

class CompetitionOutrightFragment : TransactionAwareActivity() {

    /**
     * Read only inside the view model factory below, so it must be injected before the lazy view
     * model is first touched.
     */
    @Inject
    lateinit var viewModelFactory: CompetitionOutrightFragmentViewModel.ViewModelFactory

    @Inject lateinit var sportNavigator: AppNavigator

    /**
     * Null outside the view's lifetime; the non-null getter below throws if used before
     * onCreateView or after onDestroyView.
     */
    private var _binding: RecyclerBinding? = null
    private val binding: RecyclerBinding get() = _binding!!

    @Inject
    lateinit var backToTopManager: BackToTopManager

    // Built through the assisted factory; view models extending ActivityBaseViewModel are scoped to the activity
    private val viewModel: CompetitionOutrightFragmentViewModel by lazy {
        // The result is fixed for this class and decides the store owner, the lifecycle owner and
        // where default arguments come from.
        val isActivityViewModel = ActivityBaseViewModel::class.java
            .isAssignableFrom(CompetitionOutrightFragmentViewModel::class.java)
        var storeOwner: ViewModelStoreOwner = this
        var lifecycleOwner: LifecycleOwner = this
        if (isActivityViewModel) {
            val activity = requireActivity()
            storeOwner = activity
            lifecycleOwner = activity
        }
        // Activity-scoped models take the activity intent extras; otherwise the arguments set by
        // newInstance seed the SavedStateHandle.
        val defaultArgs = if (isActivityViewModel) requireActivity().intent.extras else arguments
        // Ignores key and modelClass and always delegates to the injected factory with the handle,
        // so the unchecked cast relies on that factory returning this exact type.
        val factory = object : AbstractSavedStateViewModelFactory(this@CompetitionOutrightFragment, defaultArgs) {
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(key: String, modelClass: Class<VM>, handle: SavedStateHandle): VM =
                viewModelFactory.create(handle) as VM
        }
        // The provider returns an instance already held by the store owner, so the factory runs
        // only on first creation for that store.
        val resolved: ViewModel? = ViewModelProvider(storeOwner, factory)
            .get(CompetitionOutrightFragmentViewModel::class.java)
        checkNotNull(resolved) { "The ViewModel cannot be provided: ${CompetitionOutrightFragmentViewModel::class.java}" }
        // Runs on every resolution, including when an existing instance is reused.
        if (resolved is ThemedViewModel) {
            resolved.setTheme(requireActivity().theme)
        }
        if (resolved is LifecycleObserver) {
            if (isActivityViewModel) {
                lifecycleOwner.lifecycle.addObserver(resolved)
            } else {
                // For screen-scoped models, the observer is added to each view lifecycle owner
                // that is emitted.
                viewLifecycleOwnerLiveData.observe(this, Observer { owner ->
                    owner.lifecycle.addObserver(resolved)
                })
            }
        }
        resolved as CompetitionOutrightFragmentViewModel
    }

    init {
        // The view model is resolved once both this fragment and its activity have reached ON_CREATE
        lifecycle.addObserver(object: LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    // Both observers remove themselves, so the lazy resolution is triggered by a
                    // single ON_CREATE pass.
                    lifecycle.removeObserver(this)
                    val activity = requireActivity()
                    // A lifecycle registry replays missed events to a new observer, so an activity
                    // already past creation still delivers ON_CREATE right away.
                    activity.lifecycle.addObserver(object : LifecycleEventObserver {
                        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                            if (event == Lifecycle.Event.ON_CREATE) {
                                activity.lifecycle.removeObserver(this)
                                viewModel // Not used but needed to trigger lazy init
                            }
                        }
                    })
                }
            }
        })
    }

    /**
     * BehaviorRelay keeps the latest header and replays it to each new subscriber.
     */
    val headerObservable: Observable<CompetitionHeader> = BehaviorRelay.create<CompetitionHeader>().bindRelayToSupportFragment(this) {
        viewModel.headerChanges
    }
    /**
     * PublishRelay keeps nothing, so only current subscribers see each error.
     */
    val errorObservable: Observable<Throwable> = PublishRelay.create<Throwable>().bindRelayToSupportFragment(
        this
    ) {
        viewModel.getErrors()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ON_CREATE reaches lifecycle observers only after onCreate returns, so the injection here
        // precedes the view model resolution started in init.
        getOfferInjectorFromFragment().injectCompetitionOutright(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so nothing touches views that are being torn down.
        _binding = null
        super.onDestroyView()
    }

    @SuppressLint("CheckResult")
    override fun onResume() {
        super.onResume()
        // Rebound on every resume; the value returned by bindBackToTop is not kept.
        binding.competitionOutrightsList.bindBackToTop(backToTopManager, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new controller is made for each created view, so it never outlives the list it is
        // attached to.
        val controller = viewModel.createListController().create()

        binding.competitionOutrightsList.apply {
            itemAnimator = NoChangeItemAnimator()
            layoutManager = LinearLayoutManager(context)
            setController(controller)
        }

        // Each state emission sets the refresh indicator and hands the full item list to the
        // controller.
        bindStateToSupportFragment(viewModel, this) { state ->
            binding.refreshLayout.isRefreshing = state.isRefreshing
            controller.setData(state.itemsList)
        }

        bindEffectsToSupportFragment(viewModel, this) {
            // The exhaustive call makes this when an expression, so each NavigationEvent subtype
            // must have a branch.
            when (it) {
                is NavigationEvent.CashoutTooltip -> sportNavigator.showBonusTooltip(
                    requireActivity(),
                    it.view
                )
                is NavigationEvent.MultiplusTooltip -> sportNavigator.hideBonusTooltip(
                    requireActivity(),
                    it.view
                )
                is NavigationEvent.BoostedTooltip -> sportNavigator.animateBonusView(
                    requireActivity(),
                    it.view
                )
                is NavigationEvent.InfoTooltip -> {
                    // The view is held weakly, so the transition source can be null by the time
                    // the options are built, and null is passed on as is.
                    val message = TransientAppMessage(
                        it.data,
                        startTransitionView = WeakReference(it.view)
                    )
                    requireActivity().startActivity(
                        TransientWebviewDialogActivity.createIntent(
                            requireActivity(),
                            message.data
                        ),
                        BaseAnimatedDialogActivity.makeTransitionOptions(
                            requireActivity(),
                            message.startTransitionView?.get()
                        ),
                    )
                }
            }.exhaustive
        }

        // A swipe only asks the view model to refresh; the spinner stops when a later state
        // reports isRefreshing false.
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
    }

    companion object Factory {
        /**
         * For example, newInstance(12, 3, null, null) stores the bundle made by toArguments(12, 3,
         * null, null), which becomes the default arguments of a screen-scoped view model.
         */
        fun newInstance(
            competitionId: Int,
            sportId: Int,
            competitionName: String?,
            source: String?,
        ) =
            CompetitionOutrightFragment().apply {
                arguments = CompetitionOutrightFragmentViewModel.toArguments(
                    competitionId,
                    sportId,
                    competitionName,
                    source
                ).toBundle()
            }
    }
}

/**
 * Gives the generic recycler in RecyclerBinding a name specific to this screen.
 */
private val RecyclerBinding.competitionOutrightsList get() = recyclerView
