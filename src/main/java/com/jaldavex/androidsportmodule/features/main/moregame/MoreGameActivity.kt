/*
 * Hosts the more-games fragment inside its own container, acting as both toolbar host and cart
 * host. Injection fills the overridden cartViewModel property directly. onCreate sets the layout
 * and adds the fragment only on first creation, tagged with its class name. hideCartButton does
 * nothing here.
 */
package com.jaldavex.androidsportmodule.features.main.moregame

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.galsavex.BettingSlipCartProvider
import carthost.CartHost
import com.jaldavex.sdk.extension.commitForActivity
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import com.jaldavex.toolbar.JaldavexToolbar
import com.jaldavex.toolbar.ToolbarHost
import sport.injection.activitySportInjector
import javax.inject.Inject
import app.di.factory.MoreGamesFragment as MoreGameFragment
import sportmodule.R

class MoreGameActivity : LocaleWrappingActivity(), ToolbarHost, CartHost {

    @Inject
    override lateinit var cartViewModel: BettingSlipCartProvider

    /**
     * The view type is inferred from the return type, so no explicit cast is needed.
     */
    override fun getToolbar(): JaldavexToolbar = findViewById(R.id.toolbar)

    override fun hideCartButton() {
        /**
         * Do nothing
         */
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the layout is set, so cartViewModel is ready for any CartHost caller.
        activitySportInjector().injectMoreGameActivity(this)

        /**
         * Layout
         */
        setContentView(R.layout.activityMoreGameLayout)

        /**
         * Fragment
         */
        if (savedInstanceState == null) {
            // The fragment is not put on the back stack, so back press finishes the activity.
            // After recreation, the restored fragment is reused.
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.more_game_container,
                    MoreGameFragment.newInstance(),
                    MoreGameFragment::class.java.simpleName
                )
                .commitForActivity(this)
        }
    }

    companion object MoreGameActivityIntentFactory {

        fun createIntent(context: Context): Intent =
            Intent(context, MoreGameActivity::class.java)
    }
}
