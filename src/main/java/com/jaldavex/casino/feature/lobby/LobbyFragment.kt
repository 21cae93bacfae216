/*
 * Screen that shows the game lobby as a two-column list. Dependencies are injected in onCreate,
 * the view binding lives from onCreateView to onDestroyView, and onViewCreated builds the list
 * controller and binds both view models. Each LobbyViewModel state drives the header, the progress
 * bar and the controller data. Effects from LobbyViewModel and BaseCasinoViewModel become
 * navigation calls or dialogs.
 */
package com.jaldavex.casino.feature.lobby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.jaldavex.architecture.assistedViewModel
import com.jaldavex.casino.feature.BaseCasinoViewModel
import com.jaldavex.casino.feature.pendinground.showPendingRoundDialog
import com.jaldavex.casino.feature.startgame.showStartGameDialog
import com.jaldavex.sdk.backtotop.BackToTopManager
import com.jaldavex.sdk.backtotop.bindBackToTop
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import app.casino.binding.GameSearchBinding
import app.casino2.ResumeDialogState as BaseCasinoViewEffect
import app.casino.di.getCasinoInjector
import javax.inject.Inject
import app.lifecycle2.bindEffectsToSupportFragment
import app.lifecycle2.bindStateToSupportFragment
import com.jaldavex.architecture.extensions.exhaustive
import app.games.navigation.GameNavigator
import resources.R

class LobbyFragment : TransactionAwareActivity(R.layout.game_search) {
    private var _binding: GameSearchBinding? = null
    /**
     * Throws if read while _binding is null, that is before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var backToTopManager: BackToTopManager

    @Inject
    lateinit var navigator: GameNavigator

    @Inject
    lateinit var baseCasinoViewModelFactory: BaseCasinoViewModel.BaseCasinoViewModelFactory

    @Inject
    lateinit var viewModelFactory: LobbyViewModel.AssistedFactory

    /**
     * Created lazily from injected factories, so the first access must come after the injection in
     * onCreate; onViewCreated meets this.
     */
    private val baseCasinoViewModel by assistedViewModel {
        baseCasinoViewModelFactory.provide()
    }

    private val lobbyViewModel by assistedViewModel { viewModelFactory.provide() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any lateinit field or view model delegate is read.
        getCasinoInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = GameSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed view hierarchy is not kept; any later binding
        // access throws.
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the back-to-top binding is made again each time.
        binding.resultsList.bindBackToTop(backToTopManager, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One controller per view creation; the state lambda below feeds it new data.
        val controller = lobbyViewModel.getController().build()
        bindStateToSupportFragment(lobbyViewModel, this) { state ->
            binding.searchHeader.setVisible(state.showSearch)
            binding.searchHeader.setLobbySearchVisible(state.showSearch)
            binding.loadingBar.setVisible(state.showProgress)
            controller.setData(state.selections)
        }

        // The when is used as an expression through exhaustive, so each kind of event must have a
        // branch here.
        bindEffectsToSupportFragment(lobbyViewModel, this) { event ->
            when (event) {
                // A Back event opens the login prompt; it does not pop this screen.
                LobbyEvent.Back -> navigator.openLoginPrompt(activity)
                is LobbyEvent.GoToSelectionDetail -> navigator.openSelection(activity, event.selection)
                is LobbyEvent.DisplayStartGameDialog -> showStartGameDialog(event.game, event.selectionLabel)
            }.exhaustive
        }

        bindEffectsToSupportFragment(baseCasinoViewModel, this) { effect ->
            when (effect) {
                is BaseCasinoViewEffect.DisplayGameToResumeDialog -> showPendingRoundDialog(effect.gamesToResume)
            }.exhaustive
        }

        setupRecyclerView(controller)
        // A search click in the header is passed to the view model as a back click.
        binding.searchHeader.setOnSearchClickedListener {
            lobbyViewModel.onBackClicked()
        }
    }


    private fun setupRecyclerView(controller: LobbyListController) {
        binding.resultsList.run {
            setController(controller)
            // Each row has two spans, and the controller's spanSizeLookup picks how many each item
            // takes, for example 2 for a full-width item or 1 for a half-width one.
            layoutManager = GridLayoutManager(context, 2).apply {
                spanSizeLookup = controller.spanSizeLookup
            }
        }
    }

    companion object {
        fun newInstance(): LobbyFragment {
            return LobbyFragment()
        }
    }
}
