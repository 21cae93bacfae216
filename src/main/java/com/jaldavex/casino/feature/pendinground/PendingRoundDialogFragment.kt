/*
 * Shows a dialog listing games that have a pending round and lets the user resume one of them.
 * newInstance stores the games as arguments, and these later seed the SavedStateHandle of a
 * PendingRoundViewModel built through the injected factory. Once the view exists, the view model's
 * state feeds an Epoxy list controller, and its effects either open the chosen game in real mode
 * or dismiss the dialog. The close button does not dismiss directly; it calls resetEvent on the
 * view model.
 */
package com.jaldavex.casino.feature.pendinground

import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import casino.R
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.casino.domain.model.GameToResume
import com.jaldavex.sdk.extension.dismissFragment
import com.jaldavex.sdk.extension.getDrawableCompat
import com.jaldavex.sdk.extension.getScreenSize
import app.casino.binding.CasinoListBinding
import app.ui.decoration.DividerItemDecoration
import app.lifecycle2.bindEffectsToFragment
import app.lifecycle2.bindStateToFragment
import com.jaldavex.architecture.extensions.exhaustive
import app.gamemode.GameMode
import app.casino.di.getCasinoInjector
import javax.inject.Inject
import kotlin.math.roundToInt
import app.games.navigation.GameNavigator
import app.ids.ThemeAwareViewModel

class PendingRoundDialogFragment : rx.lifecycle.RxSupportFragment() {

    @Inject
    lateinit var navigator: GameNavigator

    @Inject
    lateinit var viewModelFactory: PendingRoundViewModel.ViewModelFactory

    private var binding: CasinoListBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val viewBinding: CasinoListBinding get() = binding!!

    /**
     * If PendingRoundViewModel extends ActivityBaseViewModel, the store owner, lifecycle owner and
     * default arguments come from the activity. Otherwise they come from this fragment and its
     * arguments.
     */
    private val viewModelLazy: Lazy<ViewModel> = lazy {
        val hasView = true
        val isActivityViewModel =
            ActivityBaseViewModel::class.java.isAssignableFrom(PendingRoundViewModel::class.java)
        var storeOwner: ViewModelStoreOwner = this
        var lifecycleOwner: LifecycleOwner = this
        if (isActivityViewModel) {
            val activity = requireActivity()
            storeOwner = activity
            lifecycleOwner = activity
        }
        val defaultArgs = if (isActivityViewModel) requireActivity().intent.extras else arguments
        // The factory ignores key and modelClass and always delegates to viewModelFactory, passing
        // a SavedStateHandle seeded from defaultArgs. The cast holds because only
        // PendingRoundViewModel is requested.
        val factory = object : AbstractSavedStateViewModelFactory(this, defaultArgs) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                viewModelFactory.create(handle) as T
        }
        val model: ViewModel = ViewModelProvider(storeOwner, factory).get(PendingRoundViewModel::class.java)
            ?: throw IllegalStateException("The ViewModel cannot be provided: ${PendingRoundViewModel::class.java}")
        if (model is ThemeAwareViewModel) {
            model.setTheme(requireActivity().theme)
        }
        if (model is LifecycleObserver) {
            if (isActivityViewModel) {
                lifecycleOwner.lifecycle.addObserver(model)
            } else if (hasView) {
                // A non-activity observer model is added to each new view lifecycle, so it follows
                // view creation and destruction rather than the fragment's own lifecycle.
                viewLifecycleOwnerLiveData.observe(this) { owner -> owner.lifecycle.addObserver(model) }
            } else {
                lifecycle.addObserver(model)
            }
        }
        model
    }
    private val viewModel: PendingRoundViewModel get() = viewModelLazy.value as PendingRoundViewModel

    // Creates the view model once the host activity reaches ON_CREATE
    init {
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Removing the observer first makes this one-shot. By the fragment's ON_CREATE the
                // host is attached, so requireActivity does not throw here.
                if (event == Lifecycle.Event.ON_CREATE) {
                    lifecycle.removeObserver(this)
                    val activity = requireActivity()
                    activity.lifecycle.addObserver(object : LifecycleEventObserver {
                        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                            if (event == Lifecycle.Event.ON_CREATE) {
                                activity.lifecycle.removeObserver(this)
                                // Reading value runs the lazy block above, so the view model
                                // exists before onViewCreated uses it.
                                viewModelLazy.value
                            }
                        }
                    })
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModelFactory and navigator must be injected before viewModelLazy is first read or an
        // effect is handled.
        getCasinoInjector().inject(this)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ActivityBaseTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A tap outside the dialog cancels it.
        dialog?.setCanceledOnTouchOutside(true)
        binding = CasinoListBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new controller is built for each view, wired to the click callback held by the view
        // model's factory.
        val controller = viewModel.listController.build()

        // Each view state goes to setData, which rebuilds the Epoxy models.
        viewModel.bindStateToFragment(this) { viewState -> controller.setData(viewState) }
        // exhaustive makes the when an expression, so the compiler requires every
        // PendingRoundEvent case to be handled.
        viewModel.bindEffectsToFragment(this) { viewEffect ->
            when (viewEffect) {
                is PendingRoundEvent.StartGame -> {
                    navigator.openGameDetails(requireContext(), viewEffect.game, GameMode.REAL)
                    // close the dialog when game is launched
                    dismissFragment()
                }
                is PendingRoundEvent.Idle -> dismissFragment()
            }.exhaustive
        }

        viewBinding.backButton.setOnClickListener(::onCloseClick)
        setupDialogLayout(view)
        setupRecyclerView(controller)
    }

    private fun onCloseClick(view: View) {
        // Closing is routed through the view model, not handled by dismissing here.
        viewModel.resetEvent()
    }

    private fun setupDialogLayout(rootView: View) {
        // Waits for the first pre-draw so decorView.height is measured. Width is 90% of the screen
        // width, for example 1080 px becomes 972. Height is 2.5 times the decor height, for
        // example 400 px becomes 1000.
        rootView.doOnPreDraw {
            dialog?.window?.apply {
                setLayout((requireActivity().getScreenSize().x * 0.9)
                    .toInt(), (decorView.height * 2.5).roundToInt())
                setGravity(Gravity.CENTER)
            }
        }
    }

    private fun setupRecyclerView(epoxyController: PendingRoundListController) {
        viewBinding.recyclerView.run {
            setController(epoxyController)
            layoutManager = LinearLayoutManager(context)
            val itemDecoration = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
            val divider = context.getDrawableCompat(R.drawable.divider_vertical)
            val leftInset = resources.getDimensionPixelSize(R.dimen.margin_small)
            // The divider is inset by margin_small on both left and right, so it does not touch
            // the list edges.
            itemDecoration.setDrawable(
                InsetDrawable(
                    divider, leftInset,
                    0, leftInset, 0
                )
            )
            addItemDecoration(itemDecoration)
        }
    }

    companion object {
        fun newInstance(games: List<GameToResume>): PendingRoundDialogFragment =
            PendingRoundDialogFragment().apply {
                // createArguments builds the bundle that becomes defaultArgs for the view model's
                // SavedStateHandle.
                arguments = PendingRoundViewModel.createArguments(games)
            }
    }
}
