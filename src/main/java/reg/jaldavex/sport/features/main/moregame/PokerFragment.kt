/*
 * Hosts the poker area and shows either the tutorial or the lobby in one container. The
 * newInstance argument and the stored preference, checked through MoreGameViewModel, pick which
 * appears first. When the tutorial attaches, this fragment becomes its listener. A later
 * onLobbyUpdated call then swaps in the lobby.
 */
package reg.jaldavex.sport.features.main.moregame

import crosssell.CrossSellFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.jaldavex.androidpokermodule.features.lobby.LobbyListener
import com.jaldavex.androidpokermodule.features.lobby.PokerLobbyFragment
import com.jaldavex.androidpokermodule.features.lobby.PokerTutorialFragment as PokerLobbyTutorialFragment
import com.jaldavex.sdk.extension.commitForFragment
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import javax.inject.Inject
import lifecycle.ResumedListener
import navigation.Navigator
import reg.jaldavex.sport.di.getAppInjector
import sport.android.betclic.pt.R

class PokerFragment : TransactionAwareActivity(), LobbyListener, CrossSellFragment {

    companion object {
        private const val ARGS_SHOW_TUTORIAL = "ARGS_SHOW_TUTORIAL"

        /**
         * The flag travels in the arguments bundle, so it survives recreation of the fragment.
         */
        fun newInstance(showTutorial: Boolean) = PokerFragment().apply {
            arguments = bundleOf(ARGS_SHOW_TUTORIAL to showTutorial)
        }
    }

    /**
     * requireArguments throws if no arguments were set. A missing key reads as false.
     */
    private val showTutorial: Boolean by lazy { requireArguments().getBoolean(ARGS_SHOW_TUTORIAL) }

    @Inject
    lateinit var viewModel: MoreGameViewModel

    @Inject
    lateinit var analytics: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getAppInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_poker, container, false)

    override fun onResume() {
        super.onResume()

        (activity as? ResumedListener)?.onFragmentResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // viewModel is used here, after onCreate has injected it.
        if (viewModel.shouldShowTutorial(showTutorial)) showPokerTutorial() else showPokerLobby()
    }

    /**
     * Reached through the listener set in onAttachFragment, this call replaces the tutorial with
     * the lobby.
     */
    override fun onLobbyUpdated() {
        showPokerLobby()
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        // Setting the listener at attach time also covers a tutorial the child manager restores
        // itself, not only one added by showPokerTutorial.
        if (childFragment is PokerLobbyTutorialFragment) childFragment.listener = this
    }

    private fun showPokerLobby() {
        childFragmentManager.beginTransaction()
            .replace(
                R.id.pokerLobbyContainer,
                PokerLobbyFragment.create(),
                PokerLobbyFragment::class.java.simpleName
            )
            .commitForFragment(this)
    }

    private fun showPokerTutorial() {
        childFragmentManager.beginTransaction()
            .replace(
                R.id.pokerLobbyContainer,
                PokerLobbyTutorialFragment.create(),
                PokerLobbyTutorialFragment::class.java.simpleName
            )
            .commitForFragment(this)
    }
}
