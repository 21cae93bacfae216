/*
 * Hosts the poker web view fragment for the Twister passed in the launching intent, keeping the
 * screen on while the activity is shown. createIntent stores the Twister under a fixed key, and
 * the lazy property reads it back the first time onCreate needs it. onCreate sets the layout,
 * injects dependencies and applies fullscreen for the current orientation. It adds the fragment
 * only on first creation, so a recreated activity keeps the restored one. onConfigurationChanged
 * reapplies fullscreen when an orientation change reaches the activity without recreating it.
 */
package reg.jaldavex.sport.features.poker

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.jaldavex.androidpokermodule.domain.domain.Twister
import com.jaldavex.androidpokermodule.features.game.TwisterWebViewFragment
import com.jaldavex.sdk.extension.commitForActivity
import com.jaldavex.sdk.extension.enableFullscreen
import com.jaldavex.sdk.extension.exitFullscreen
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import com.jaldavex.toolbar.JaldavexToolbar
import com.jaldavex.toolbar.ToolbarHost
import reg.jaldavex.sport.di.getAppInjector
import sport.android.betclic.pt.R

/**
 * Displays the Twister Poker game
 */
class PokerGameActivity : LocaleWrappingActivity(), ToolbarHost {

    companion object {
        fun createIntent(context: Context, twister: Twister): Intent =
            Intent(context, PokerGameActivity::class.java).apply {
                // The key must match the one read in twisterLazy.
                putExtra("twister", twister)
            }
    }

    private val twisterLazy = lazy {
        // Throws a NullPointerException on first access if the activity was started without a
        // Twister extra.
        intent.getParcelableExtra<Twister>("twister")!!
    }

    private val twister get() = twisterLazy.value

    override fun getToolbar(): JaldavexToolbar {
        return findViewById<View>(R.id.toolbar) as JaldavexToolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(R.layout.activity_poker_game)
        getAppInjector(this).inject(this)

        applyOrientation(resources.configuration.orientation)
        // On recreation the fragment manager restores the fragment, and adding another here would
        // stack a second copy in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.poker_game_container, TwisterWebViewFragment.newInstance(twister), "PokerGameFragment")
                .commitForActivity(this)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyOrientation(newConfig.orientation)
    }

    private fun applyOrientation(orientation: Int) {
        // Only landscape enables fullscreen; portrait and undefined orientations leave it.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            enableFullscreen()
        } else {
            exitFullscreen()
        }
    }
}
