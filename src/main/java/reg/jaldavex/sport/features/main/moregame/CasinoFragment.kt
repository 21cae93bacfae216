/*
 * Hosts the casino lobby as a child screen. After the view is created it puts a new LobbyFragment
 * into its container. On resume it tells the host activity, when that activity implements
 * ResumedListener.
 */
package reg.jaldavex.sport.features.main.moregame

import crosssell.CrossSellFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldavex.casino.feature.lobby.LobbyFragment
import com.jaldavex.sdk.extension.commitForFragment
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import lifecycle.ResumedListener
import reg.jaldavex.sport.di.getAppInjector
import sport.android.betclic.pt.R

class CasinoFragment : TransactionAwareActivity(), CrossSellFragment {

    companion object {
        fun newInstance() = CasinoFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection follows super.onCreate, so injected members are set before onCreateView and
        // onViewCreated run.
        getAppInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_casino, container, false)

    override fun onResume() {
        super.onResume()

        (activity as? ResumedListener)?.onFragmentResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, so a recreated view gets a fresh lobby in place of
        // any child already in the container.
        childFragmentManager.beginTransaction()
            .replace(R.id.casinoLobbyContainer, LobbyFragment.newInstance())
            .commitForFragment(this)
    }
}
