/*
 * Shows a one-screen poker tutorial. Its button records the tutorial as seen and then notifies the
 * listener, and each resume logs a view. Injection in onCreate comes before the view callbacks
 * that use the view model.
 */
package com.jaldavex.androidpokermodule.features.lobby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldavex.androidpokermodule.R
import com.jaldavex.sdk.extension.fitImageWidth
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import app.poker.injection.getPokerInjector
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_poker_tutorial.*

class PokerTutorialFragment : TransactionAwareActivity() {
    companion object Factory {
        fun create(): PokerTutorialFragment {
            return PokerTutorialFragment()
        }
    }

    // Set by the host; while it is null, the button only records the tutorial as seen.
    var listener: LobbyListener? = null

    @Inject
    internal lateinit var viewModel: PokerTutorialViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getPokerInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_poker_tutorial,
            container,
            false
        )
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackTutorialView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        poker_lobby_tutorial_table_image.fitImageWidth()
        poker_lobby_tutorial_button.setOnClickListener {
            // The seen flag is stored and logged before the listener is told, so whatever it
            // triggers runs after the preference is written.
            viewModel.markTutorialSeen()
            listener?.onLobbyUpdated()
        }
    }
}
