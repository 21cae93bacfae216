/*
 * Shows the account screen as a dialog-style activity. onCreate blocks screenshots, injects
 * dependencies, opens the dialog downward with dragging enabled and supplies a MyAccountFragment
 * as its content. The injected message handler is attached on every resume, after injection in
 * onCreate has run.
 */
package com.jaldavex.androidsportmodule.features.myaccount

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jaldavex.androidsportmodule.core.ui.DialogActivity
import com.jaldavex.androidsportmodule.core.ui.DialogDirection
import com.jaldavex.androidusermodule.android.message.AppMessageHandler
import com.jaldavex.sdk.extension.preventScreenshots
import com.jaldavex.toolbar.JaldavexToolbar
import com.jaldavex.toolbar.ToolbarHost
import sport.injection.activitySportInjector
import javax.inject.Inject

class MyAccountActivity : DialogActivity(), ToolbarHost {

    companion object Launcher {
        /**
         * Builds an explicit intent with no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, MyAccountActivity::class.java)
        }
    }

    /**
     * Set by inject() in onCreate and first read in onResume, which always follows onCreate.
     */
    @Inject
    lateinit var transientAppMessageHandler: AppMessageHandler

    override fun getToolbar(): JaldavexToolbar {
        return mToolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        preventScreenshots()
        // Must run before onResume reads transientAppMessageHandler, or the lateinit access
        // throws.
        inject()

        direction = DialogDirection.DOWN
        setDraggingEnabled(true)
        // The content is given as a lambda that creates a new fragment instance.
        setDialogContent { MyAccountFragment.createInstance() }
    }

    override fun onResume() {
        super.onResume()
        transientAppMessageHandler.attachActivity(this)
    }

    private fun inject() {
        activitySportInjector().injectMyAccountActivity(this)
    }
}
