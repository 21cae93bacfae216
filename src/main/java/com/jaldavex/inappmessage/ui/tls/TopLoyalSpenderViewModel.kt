/*
 * Drives the top-loyal-spender fullscreen message: it reads the InAppMessage from saved state and
 * builds the whole view state from its GenericFullscreen template in init. Close, opt-in and
 * opt-out click streams from the screen become Close and GoToDeeplink effects. Opt-in and opt-out
 * pair each click with the latest mission list from MissionManager. They find the mission whose
 * identifier matches the message's userMissionId and ask the manager to change its status.
 * onResume tracks the screen and acknowledges and dismisses the message. The launching intent must
 * be filled through putInAppMessage, because init relies on both the extra and its template type.
 */
package com.jaldavex.inappmessage.ui.tls

import android.content.Context
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.inappmessage.model.GenericFullscreen
import com.jaldavex.inappmessage.model.InAppMessage
import com.jaldavex.mission.MissionStrings
import com.jaldavex.mission.manager.MissionManager
import com.jaldavex.mission.model.Mission
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.inappmessage.InAppMessageManager
import app.injection.factory.ViewModelAssistedFactory
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import mission.MissionStatus2 as MissionStatus
import app.missions2.MissionTracker

class TopLoyalSpenderViewModel @AssistedInject constructor(
    appContext: Context,
    @Assisted savedStateHandle: SavedStateHandle,
    private val inAppCommunicationManager: InAppMessageManager,
    private val missionManager: MissionManager,
    private val analyticsManager: MissionTracker,
) : ActivityBaseViewModel<TopLoyalSpenderViewState, TopLoyalSpenderViewEffect>(
    appContext = appContext,
    initialViewState = TopLoyalSpenderViewState(),
    savedStateHandle = savedStateHandle,
) {

    /**
     * The !! throws if the extra is absent; putInAppMessage writes it under this same key.
     */
    private val inAppMessage = savedStateHandle.get<InAppMessage>("InAppMessageExtra")!!

    init {
        // Any other template type throws ClassCastException here; putInAppMessage checks the type
        // before the extra is written.
        val template = inAppMessage.template as GenericFullscreen

        // The template name picks the variant: for example "fullscreen_immediate_bonus" gives
        // isFreebet false and isImmediateBonus true, so the opt-out button shows while title2 and
        // the freebet style stay off.
        val isFreebet = listOf(
            "fullscreen_dradalor",
            "fullscreen_immediate_dradalor",
        )
            .contains(template.name)

        // "fullscreen_immediate_dradalor" is in both lists, so that template sets both isFreebet
        // and isImmediateBonus.
        val isImmediateBonus = listOf(
            "fullscreen_immediate_dradalor",
            "fullscreen_immediate_bonus",
        )
            .contains(template.name)

        val title3 = if (isFreebet) {
            MissionStrings.tlsTitle3Freebet
        } else {
            MissionStrings.tlsTitle3Default
        }

        // Builds a fresh state rather than a copy, so every field not set here, such as isLoading,
        // takes its default.
        updateState {
            TopLoyalSpenderViewState(
                title1 = template.amount.uppercase(),
                title2 = getString(MissionStrings.tlsTitle2),
                title3 = getString(title3).uppercase(),
                actionTitle = template.action,
                subActionTitle = template.sublineAction,
                ctaActionTitle = template.actionCta,
                ctaLaterTitle = getString(MissionStrings.tlsCtaLater),
                ctaOptOutTitle = if (isImmediateBonus) getString(MissionStrings.tlsCtaOptOut) else null,
                ctaOptOutVisible = isImmediateBonus,
                expirationDateLocalMs = inAppMessage.expirationLocalTimestampMs,
                isTitle2Visible = isFreebet,
                isSubActionVisible = template.sublineAction.isNullOrBlank().not(),
                applyFreebetStyle = isFreebet,
            )
        }
    }

    /**
     * Records the interaction as not actioned (false) before closing; the Unit parameter only
     * matches the click stream's element type.
     */
    private fun onCloseClicked(unit: Unit) {
        analyticsManager.trackInAppMessageInteraction(inAppMessage, false)
        // The display count already recorded for this screen is sufficient, nothing else to persist
        sendEffect(TopLoyalSpenderViewEffect.Close)
    }

    private fun handleOptInClick(missions: List<Mission>) {
        analyticsManager.trackInAppMessageInteraction(inAppMessage, true)

        val template = inAppMessage.template as GenericFullscreen
        val mission = associatedMission(missions)
        // Only an opted-out mission goes through opt-in; a missing mission or any other status
        // goes straight to the deeplink and close.
        if (mission != null &&
            mission.status == MissionStatus.OPTED_OUT
        ) {
            updateState { copy(isLoading = true) }
            missionManager
                .optIn(mission)
                .doOnEvent {
                    updateState { copy(isLoading = false) }
                    sendEffect(
                        TopLoyalSpenderViewEffect.GoToDeeplink(template.actionCtaLink, template.name),
                    )
                    sendEffect(TopLoyalSpenderViewEffect.Close)
                }
                .subscribe({
                    missionManager.fetchMissions()
                }, {})
                .disposeOnPause()
        } else {
            sendEffect(TopLoyalSpenderViewEffect.GoToDeeplink(template.actionCtaLink, template.name))
            sendEffect(TopLoyalSpenderViewEffect.Close)
        }
    }

    private fun handleOptOutClick(missions: List<Mission>) {
        // With no matching mission nothing happens and the screen stays open; otherwise Close is
        // sent after the opt-out call, whether it succeeds or fails.
        associatedMission(missions)?.let { missionToOptOut ->
            missionManager.optOut(missionToOptOut).subscribe({
                sendEffect(TopLoyalSpenderViewEffect.Close)
            }, { sendEffect(TopLoyalSpenderViewEffect.Close) }).disposeOnPause()
        }
    }

    /**
     * The first match wins; an empty list or no equal identifier gives null.
     */
    private fun associatedMission(missions: List<Mission>): Mission? {
        return missions.firstOrNull { it.identifier == inAppMessage.userMissionId }
    }

    /**
     * Runs on every resume, so tracking, acknowledgement and dismissal repeat each time the screen
     * comes back.
     */
    override fun onResume() {
        analyticsManager.trackInAppMessageScreen("TopLoyalSpenders", inAppMessage)
        inAppCommunicationManager.acknowledgeMessage(inAppMessage)
        inAppCommunicationManager.dismissMessage(inAppMessage.identifier)
    }

    fun bindCloseClicks(clicks: Observable<Unit>) {
        // firstOrError handles only the first click, so further close taps do nothing more.
        clicks.firstOrError().subscribe { click -> onCloseClicked(click) }.disposeOnCleared()
    }

    /**
     * withLatestFrom drops any click that arrives before the missions source has emitted once.
     */
    fun bindOptInClicks(clicks: Observable<Unit>) {
        // Each click is handled once, with the missions known then (the opt-in refreshes them).
        clicks.withLatestFrom(
            missionManager.missionsRelay,
            { _: Any, missions: List<Mission> -> missions },
        )
            .subscribe {
                handleOptInClick(it)
            }
            .disposeOnCleared()
    }

    /**
     * Pairs clicks with missions the same way as opt-in; each click can start its own opt-out
     * call.
     */
    fun bindOptOutClicks(clicks: Observable<Unit>) {
        clicks.withLatestFrom(
            missionManager.missionsRelay,
            { _: Any, missions: List<Mission> -> missions },
        )
            .subscribe {
                handleOptOutClick(it)
            }
            .disposeOnCleared()
    }

    // The manager's and tracker's names for what this screen calls.
    private val MissionManager.missionsRelay get() = missions
    private fun MissionManager.optIn(mission: Mission) = optInMission(mission)
    private fun MissionManager.optOut(mission: Mission) = optOutMission(mission)
    private fun MissionTracker.trackInAppMessageInteraction(message: InAppMessage, actioned: Boolean) =
        trackInAppMessageCta(message, actioned)
    private fun Disposable.disposeOnCleared() = addDisposable()
    private fun Disposable.disposeOnPause() = addToPauseDisposables()

    /**
     * Sends Close directly, without the interaction tracking that onCloseClicked does.
     */
    fun close() {
        sendEffect(TopLoyalSpenderViewEffect.Close)
    }

    companion object {
        fun putInAppMessage(intent: Intent, inAppMessage: InAppMessage) {
            // check throws IllegalStateException at the sender, before the viewmodel's cast in
            // init could fail.
            check(inAppMessage.template is GenericFullscreen) { "TopLoyalSpenderViewModel requires a GenericFullscreen template." }
            intent.putExtra("InAppMessageExtra", inAppMessage)
        }
    }

    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<TopLoyalSpenderViewModel>
}
