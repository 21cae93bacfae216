/*
 * Shows the poker lobby. Every onResume logs a view, asks the view model to refresh poker state,
 * then fetches the twister tables and binds them to the title, the list and the ongoing-table
 * card. A tap on a list row goes through TwisterSelectionHandler, which checks the twister's
 * status and opens the login screen, an access dialog, the register dialog or the table. Injection
 * runs in onCreate, so the injected fields are set before onViewCreated and onResume use them. One
 * lazily built adapter is shared: onViewCreated attaches it and each fetch replaces its items.
 */
package com.jaldavex.androidpokermodule.features.lobby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import com.jaldavex.androidpokermodule.R
import com.jaldavex.androidpokermodule.domain.domain.Twister
import com.jaldavex.androidpokermodule.features.game.TwisterRegisterDialog
import com.jaldavex.androidpokermodule.features.game.TwisterStatusDialog
import com.jaldavex.androidpokermodule.features.twisters.TwistersAdapter
import com.jaldavex.footer.ui.FooterHelpItem
import com.jaldavex.sdk.backtotop.BackToTopManager
import com.jaldavex.sdk.backtotop.bindBackToTop
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.fitImageWidth
import com.jaldavex.sdk.extension.makeGone
import com.jaldavex.sdk.extension.openUrl
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.extension.showFromFragment
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import app.poker.injection.getPokerInjector
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_poker_lobby.*
import poker.PokerPreferences
import com.jaldavex.androidpokermodule.domain.domain.TwisterStatus
import poker.PokerNavigator as Navigator
import app.ui.decoration.SpacingItemDecoration
import timber.log.Timber

/**
 * Poker lobby screen to select available twisters. Opens the table for users who can play,
 * or the login screen for anon users, once a twister was selected to start playing.
 */
class PokerLobbyFragment : TransactionAwareActivity() {
    /**
     * Builds the fragment with no arguments and no Bundle.
     */
    companion object Factory {
        fun create(): PokerLobbyFragment {
            return PokerLobbyFragment()
        }
    }

    @Inject
    internal lateinit var navigator: Navigator

    @Inject
    internal lateinit var viewModel: PokerLobbyViewModel

    @Inject
    internal lateinit var pokerPreferences: PokerPreferences

    @Inject
    internal lateinit var backToTopManager: BackToTopManager

    /**
     * Built on first access and then kept by the fragment, so each reload replaces items on the
     * same adapter; the handler reads the injected fields only when a row is tapped.
     */
    private val lobbyAdapter: TwistersAdapter by lazy {
        TwistersAdapter(
            TwisterSelectionHandler()
        )
    }

    /**
     * Both dialog helpers show their dialog under a fixed tag, so the access dialog and the game
     * dialog use different tags.
     */
    private fun showAccessDialog(twisterStatus: TwisterStatus) {
        val dialog = TwisterStatusDialog.newInstance(twisterStatus)
        dialog.showFromFragment(this, "PokerAccessDialogFragment")
    }

    private fun showGameDialog(twister: Twister) {
        val dialog = TwisterRegisterDialog.newInstance(twister)
        dialog.showFromFragment(this, "PokerGameDialogFragment")
    }

    /**
     * Runs on every onResume, so returning to the screen refetches; results are observed on the
     * main thread because every handler below changes views.
     */
    private fun loadTwisterTables() {
        viewModel
            .fetchTwisterTables()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .doOnSubscribe {
                // The loader shows only while the list is empty: the first resume has itemCount 0
                // and shows it, while a later resume with 5 items reloads without it. doOnEvent
                // hides it after a success or an error.
                poker_lobby_loader.setVisible(lobbyAdapter.itemCount == 0)
            }
            .doOnEvent { _, _ ->
                poker_lobby_loader.makeGone()
            }
            .subscribe({ table ->
                poker_lobby_title.text =
                    resources.getString(if (table.twisters.isEmpty()) R.string.poker_fallback_title else R.string.poker_buyin_title)
                // The card needs both an ongoing twister and the feature flag; with an ongoing
                // twister but the flag off, the card stays hidden and the list shows.
                val ongoingTable = table.ongoingTwister
                val hasOngoingTable = ongoingTable != null && viewModel.canHaveOngoingTable
                poker_lobby_ongoing_card.setVisible(hasOngoingTable)
                poker_lobby_recycler.setVisible(!hasOngoingTable)
                // When the card replaces the list the title is hidden, unless there are no
                // twisters; then it still shows the fallback title.
                poker_lobby_title.setVisible(!hasOngoingTable || table.twisters.isEmpty())
                // The list was already sorted by buy-in in the view model; the adapter gets a
                // mutable copy of it.
                lobbyAdapter.items = table.twisters.toMutableList()
                // The listener is attached whenever an ongoing twister exists, whether or not the
                // flag let the card show.
                ongoingTable?.let { twister ->
                    poker_lobby_ongoing_button.setOnClickListener {
                        viewModel.trackOngoingTableCta()
                        startGame(twister)
                    }
                }
            }, { e ->
                Timber.d(e)
            })
            .discardDisposable()
    }

    /**
     * Opens the table directly, without the register-dialog preference check made for list
     * selections.
     */
    private fun startGame(twister: Twister) {
        navigator.openTable(requireContext(), twister)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate and before any view callback that reads the injected fields.
        getPokerInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_poker_lobby,
            container,
            false
        )
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackLobbyView()
        viewModel.refreshPokerState()
        loadTwisterTables()
        // Bound again on every resume.
        poker_lobby_recycler.bindBackToTop(backToTopManager, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        poker_lobby_table_image.fitImageWidth()

        // The gap comes from a dimension resource, read as pixels.
        poker_lobby_recycler.addItemDecoration(SpacingItemDecoration(poker_lobby_recycler.resources.getDimensionPixelSize(R.dimen.poker_lobby_spacing)))
        poker_lobby_recycler.itemAnimator = DefaultItemAnimator()
        poker_lobby_recycler.adapter = lobbyAdapter

        poker_lobby_help_button.setOnClickListener {
            // The help button opens a fixed external URL.
            requireContext().openUrl("https://ad.doubleclick.net/ddm/clk/CAMPAIGN_ID;PLACEMENT_ID;i")
        }

        // The footer offers only the poker tutorial help entry.
        poker_lobby_footer.setupHelpView(listOf(FooterHelpItem.TUTORIAL_POKER))
    }

    /**
     * Implements the adapter's (Twister, TwisterStatus?) callback as a function type; it is inner
     * so it can reach the fragment's injected fields and dialog helpers.
     */
    private inner class TwisterSelectionHandler : ((Twister, TwisterStatus?) -> Unit) {
        override fun invoke(twister: Twister, status: TwisterStatus?) {
            handleTwisterSelected(twister, status)
        }

        private fun handleTwisterSelected(twister: Twister, status: TwisterStatus?) {
            // A null status does nothing, not even logging; any non-null status logs the buy-in
            // first, even a status that then only shows a blocking dialog.
            status?.let {
                viewModel.logBuyIn(twister.buyInAmount)
                when (status) {
                    TwisterStatus.UNLOGGED -> navigator.openLogin(requireContext())
                    // These three statuses share one dialog, which receives the status itself.
                    TwisterStatus.NEED_REGULATION,
                    TwisterStatus.NEED_DOCUMENT,
                    TwisterStatus.UNSUFFICIENT_BALANCE -> showAccessDialog(status)
                    TwisterStatus.CAN_PLAY -> {
                        // For a playable twister, the preference decides whether the register
                        // dialog comes first or the table opens at once.
                        if (pokerPreferences.shouldShowRegisterDialog()) {
                            showGameDialog(twister)
                        } else {
                            navigator.openTable(
                                requireContext(),
                                twister
                            )
                        }
                    }
                    else -> Unit // Nothing to do
                }
            }
        }
    }

}
