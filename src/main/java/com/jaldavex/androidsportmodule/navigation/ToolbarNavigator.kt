/*
 * Implements ToolbarListener by mapping each callback to one AppNavigator call. Context creation
 * opens the mission hub and activity creation sets up the toolbar. Start and stop go to my account
 * and registration, view binding shows the freebet dialog, and destruction opens ongoing bets.
 */
package com.jaldavex.androidsportmodule.navigation

import android.app.Activity
import android.content.Context
import android.view.View
import com.jaldavex.toolbar.ToolbarListener
import betting.live.MatchState

class ToolbarNavigator(private val navigator: AppNavigator) : ToolbarListener {
    override fun onContextCreated(context: Context?) {
        navigator.openMissionHub(context)
    }

    override fun onActivityCreated(activity: Activity?) {
        navigator.setupToolbar(activity)
    }

    override fun onContextStarted(context: Context) {
        navigator.goToMyAccount(context)
    }

    override fun onContextStopped(context: Context?) {
        navigator.goToRegistration(context)
    }

    override fun onActivityViewBound(activity: Activity, view: View) {
        navigator.showFreebetInfoDialog(activity, view)
    }

    override fun onActivityDestroyed(activity: Activity?) {
        navigator.goToMyBets(activity, MatchState.Ongoing)
    }
}
