/*
 * Turns the manager's tnc stream into dialog state and one-shot effects, and keeps the latest URL
 * for the rules-link effect.
 */
package com.jaldavex.mission.ui.tnc

import android.content.Context
import app.injection.factory.ViewModelSupplier
import app.missions2.MissionTracker
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.mission.manager.MissionManager
import mission.MissionTnc

class MissionTncViewModel(
    appcontext: Context,
    missionManager: MissionManager,
    private val analyticsManager: MissionTracker
) :
    ActivityBaseViewModel<MissionTncViewState, MissionTncEvent>(
        appcontext,
        MissionTncViewState()
    ) {

    private var tncUrl: String? = null

    interface Factory : ViewModelSupplier<MissionTncViewModel>

    init {
        addDisposable(missionManager.tnc.subscribe { onTncReceived(it) })
    }

    private fun onTncReceived(it: MissionTnc) {

        updateState {
            // Stored inside the update so the link always follows the latest MissionTnc.
            tncUrl = it.url
            it.run {
                MissionTncViewState(title, ctaTitle, rules.map(::formatSkipLine))
            }
        }
    }

    /**
     * The spaced form is replaced first, so "a<br/> b" becomes "a\nb" rather than "a\n b".
     */
    private fun formatSkipLine(skipLine: String) =
        skipLine
            .replace("<br/> ", "\n")
            .replace("<br/>", "\n")

    fun dismiss() {
        sendEffect(MissionTncEvent.Dismiss)
    }

    fun openGlobalTnc() {
        analyticsManager.trackChallengeConditionsShown()
        // Tracking happens even when no URL has arrived; in that case no effect is sent.
        tncUrl?.let { sendEffect(MissionTncEvent.ShowGlobalTnc(it)) }
    }
}
