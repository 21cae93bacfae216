/*
 * A bets screen whose list can scroll back to the top. newInstance stores the tab and the optional
 * bet as arguments through the view model's saved-state args. onCreate injects the
 * BackToTopManager, and onResume binds it to the list.
 */
package com.jaldavex.androidsportmodule.features.main.evtavio

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.jaldavex.evtavio.ui.MyBetsFragment
import com.jaldavex.evtavio.ui.MyBetsViewModel
import com.jaldavex.sdk.backtotop.BackToTopManager
import com.jaldavex.sdk.backtotop.bindBackToTop
import com.jaldavex.sdk.extension.toBundle
import sport.injection.fragmentSportInjector
import javax.inject.Inject
import betting.live.MatchState as MyBetsFilter
import sportmodule.R

open class MyBetsBackToTopFragment : MyBetsFragment() {

    @Inject
    lateinit var backToTopManager: BackToTopManager

    companion object MyBetsBackToTopFragmentFactory {
        fun newInstance(
            selectedTab: MyBetsFilter = MyBetsFilter.Ongoing,
            selectedBet: Long? = null
        ): MyBetsBackToTopFragment {
            val fragment = MyBetsBackToTopFragment()
            val args = MyBetsViewModel.createSavedStateArgs(selectedTab, selectedBet)
            fragment.arguments = args.toBundle()
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate and before onResume, which reads the lateinit manager.
        fragmentSportInjector().inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Binds again on every resume; with no view or no such list, nothing is bound.
        view?.findViewById<RecyclerView>(R.id.cashoutEvtavioRecyclerView)
            ?.bindBackToTop(backToTopManager, this)
    }
}
