/*
 * Shows the items of one Selection in a two-column grid and reacts to view-model effects.
 * Injection in onCreate must happen before the view-model delegates or the back-to-top binding
 * read the injected fields. The view binding exists only between onCreateView and onDestroyView.
 * Each state emission sets the loading bar, the header's visibility and the list controller's
 * data. Effects from the selection view model open a start-game dialog, a login prompt or go back,
 * while the shared casino view model's effect opens a pending-round dialog.
 */
package com.jaldavex.casino.feature.selectiondetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.jaldavex.architecture.assistedViewModel
import com.jaldavex.casino.domain.model.Selection
import com.jaldavex.casino.feature.BaseCasinoViewModel
import com.jaldavex.casino.feature.pendinground.showPendingRoundDialog
import com.jaldavex.casino.feature.startgame.showStartGameDialog
import com.jaldavex.sdk.backtotop.BackToTopManager
import com.jaldavex.sdk.backtotop.bindBackToTop
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import app.casino.binding.GameSearchListBinding
import app.lifecycle2.bindEffectsToSupportFragment
import app.lifecycle2.bindStateToSupportFragment
import com.jaldavex.architecture.extensions.exhaustive
import host.Resumable
import app.casino.di.getCasinoInjector
import javax.inject.Inject
import app.games.navigation.GameNavigator
import app.casino2.ResumeDialogState
import resources.R

class SelectionDetailsFragment :
    TransactionAwareActivity(R.layout.selection_details) {

    private var bindingOrNull: GameSearchListBinding? = null
    /**
     * Throws a NullPointerException when read outside the window between onCreateView and
     * onDestroyView.
     */
    private val binding get() = bindingOrNull!!

    /**
     * The delegate's lambda reads baseCasinoViewModelFactory, so it needs the injection in
     * onCreate to have run before it is first used.
     */
    private val baseViewModel: BaseCasinoViewModel by assistedViewModel { baseCasinoViewModelFactory.provide() }
    private val viewModel: SelectionDetailsViewModel by assistedViewModel { viewModelFactory.create(it) }

    @Inject
    lateinit var navigator: GameNavigator

    @Inject
    lateinit var backToTopManager: BackToTopManager

    @Inject
    lateinit var viewModelFactory: SelectionDetailsViewModel.ViewModelFactory

    @Inject
    lateinit var baseCasinoViewModelFactory: BaseCasinoViewModel.BaseCasinoViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills every @Inject lateinit field. Reading one of them before this line throws
        // UninitializedPropertyAccessException.
        getCasinoInjector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false leaves it to the container to attach the returned root view.
        bindingOrNull = GameSearchListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the reference here keeps the destroyed view hierarchy from being held by this
        // object.
        bindingOrNull = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        (activity as? Resumable)?.resume()
        (binding.resultsList).bindBackToTop(backToTopManager, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One controller per created view, shared by the state renderer below and by
        // setupRecycler.
        val controller = viewModel.listController.create()
        viewModel.bindStateToSupportFragment(this) { viewState ->
            binding.loadingBar.setVisible(viewState.showProgress)
            binding.searchHeader.setVisible(viewState.showSearch)
            binding.searchHeader.setLobbySearchVisible(viewState.showSearch)
            // Each emission hands the whole view state to the controller, not a diff.
            controller.setData(viewState)
        }
        viewModel.bindEffectsToSupportFragment(this) { action ->
            when (action) {
                is SelectionDetailsAction.DisplayStartGameDialog -> showStartGameDialog(action.game, action.selectionLabel)
                SelectionDetailsAction.Dismiss -> navigator.openLoginPrompt(activity)
                // Closes the screen through the activity's back handling.
                SelectionDetailsAction.ShowEmptyState -> requireActivity().onBackPressed()
            }.exhaustive
        }
        baseViewModel.bindEffectsToSupportFragment(this) {
            when (it) {
                is ResumeDialogState.DisplayGameToResumeDialog -> {
                    showPendingRoundDialog(it.gamesToResume)
                }
            }.exhaustive
        }
        setupRecycler(controller)
        // A click on the header's search control is routed to the view model's onBackClicked.
        binding.searchHeader.setOnSearchClickedListener { viewModel.onBackClicked() }
    }

    companion object {
        fun newInstance(selection: Selection) = SelectionDetailsFragment().apply {
            // The Selection travels in the arguments Bundle, so it is kept when the system
            // recreates this object.
            arguments = SelectionDetailsViewModel.createArguments(selection)
        }
    }
    private fun setupRecycler(controller: SelectionDetailsListController) {
        binding.resultsList.apply {
            setController(controller)
            // Two columns. The controller's spanSizeLookup gives each position its span, so an
            // item with span 2 takes a full row and one with span 1 takes half.
            layoutManager = GridLayoutManager(context, 2).apply {
                spanSizeLookup = controller.spanSizeLookup
            }
        }
    }

}
