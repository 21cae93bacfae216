/*
 * Turns mission, tutorial and in-app-message actions into analytics events, posted through the
 * inherited postEvent or trackOpenScreen. Most public methods fix constant parameters and delegate
 * to a few private builders. Each builder fixes one event name and one parameter map. The class
 * keeps no state beyond the sinks handed to its superclass, so calls can come in any order.
 */
package app.missions2

import app.analytics4.AnalyticsTracker
import app.analytics4.Event
import app.analytics4.EventSink
import com.jaldavex.architecture.extensions.exhaustive
import com.jaldavex.inappmessage.model.InAppMessage
import com.jaldavex.sdk.extension.isTrue
import mission.mapping.MissionStatus

/**
 * The set of event sinks is passed straight to AnalyticsTracker.
 */
class MissionTracker(trackers: Set<EventSink<*>>) : AnalyticsTracker(trackers) {
    /**
     * The when is the function's value and has no else, so it must cover every MissionAction
     * constant. Each constant maps to a lowercase action value.
     */
    private fun toActionName(action: MissionAction) = when (action) {
        MissionAction.GO -> "go"
        MissionAction.DISMISS -> "dismiss"
        MissionAction.EVTAVIO -> "evtavio"
    }.exhaustive

    /**
     * A null missionId is sent as "error", while a null detail or displayFormat stays null in the
     * map.
     */
    private fun trackMissionsCta(missionId: String?, action: MissionAction, detail: String?, displayFormat: String?) {
        val name = "missionsCta"

        val data = mapOf(
            "missionId" to (missionId ?: "error"),
            "detail" to detail,
            "displayFormat" to displayFormat,
            "action" to toActionName(action)
        )


        val event = Event(name = name, params = data)
        postEvent(event)
    }

    /**
     * Popin and screen events always carry the tutorial name "challenge_tab".
     */
    private fun trackTutorialPopinCta(actionName: String?) {
        val name = "tutorialPopinCta"

        val data = mapOf(
            "tutorialName" to "challenge_tab",
            "actionName" to actionName
        )


        val event = Event(name = name, params = data)
        postEvent(event)
    }

    private fun trackTutorialScreen(stepName: String?) {
        val name = "tutorialScreen"

        val data = mapOf(
            "stepName" to stepName,
            "tutorialName" to "challenge_tab"
        )


        val event = Event(name = name, params = data)
        postEvent(event)
    }

    /**
     * The clicked and displayed builders send the same four parameters and differ only by event
     * name.
     */
    private fun trackTooltipChallengeClicked(missionId: String?, featureName: String?, detail: String?, displayFormat: String?) {
        val name = "tooltipChallengeClicked"

        val data = mapOf(
            "missionId" to (missionId ?: "error"),
            "featureName" to featureName,
            "detail" to detail,
            "displayFormat" to displayFormat
        )


        val event = Event(name = name, params = data)
        postEvent(event)
    }

    private fun trackTooltipChallengeDisplayed(missionId: String?, featureName: String?, detail: String?, displayFormat: String?) {
        val name = "tooltipChallengeDisplayed"

        val data = mapOf(
            "missionId" to (missionId ?: "error"),
            "featureName" to featureName,
            "detail" to detail,
            "displayFormat" to displayFormat
        )


        val event = Event(name = name, params = data)
        postEvent(event)
    }

	/**
	 * Only three statuses get their own name. Any other value, including null, falls back to
	 * "mission".
	 */
	private fun getMissionTypeName(status: MissionStatus?) = when (status) {
        MissionStatus.VALNOFEN -> "valnofen"
        MissionStatus.ACCOUNT_ACTIVATION -> "account_activation"
		MissionStatus.MASTER -> "master"
		else -> "mission"
    }.exhaustive

	/**
	 * The same three names as getMissionTypeName, but the fallback is "challenge".
	 */
	private fun getChallengeTypeName(status: MissionStatus?) = when (status) {
		MissionStatus.VALNOFEN -> "valnofen"
		MissionStatus.ACCOUNT_ACTIVATION -> "account_activation"
		MissionStatus.MASTER -> "master"
		else -> "challenge"
	}.exhaustive

    /**
     * Banner dismissal is the only caller that uses the mission-type naming; the other
     * status-based methods use the challenge-type naming.
     */
    fun trackBannerDismissed(missionId: String?, status: MissionStatus?) {
        this.trackMissionsCta(
            missionId, MissionAction.DISMISS, this.getMissionTypeName(status), "banner"
        )
    }

    fun trackChallengeConditionsShown() {
        this.trackTooltipChallengeClicked(null, "challenge", "conditions", "page")
    }

    /**
     * Reads the concrete mission id and template name from the message and delegates, so both
     * entry points post the same event.
     */
    fun trackInAppMessageCta(inAppMessage: InAppMessage, actioned: Boolean) {
        this.trackInAppMessageCtaRaw(inAppMessage.concreteMissionId, inAppMessage.template.name, actioned)
    }

    /**
     * actioned is sent as the string "true" or "false".
     */
    fun trackInAppMessageCtaRaw(concreteMissionId: String?, templateName: String, actioned: Boolean) {
        val name = "inappMessageCta"

        val data = mapOf(
            "inAppMessageConcreteMissionId" to concreteMissionId,
            "inAppMessageTemplateName" to templateName,
            "inAppMessageAction" to actioned.toString()
        )


        val event = Event(name = name, params = data)
        postEvent(event)
    }

    /**
     * Sent as a screen view through trackOpenScreen rather than postEvent. It uses the same two
     * message keys as inappMessageCta but has no action.
     */
    fun trackInAppMessageScreen(screenName: String, inAppMessage: InAppMessage) {
        val data = mapOf(
            "inAppMessageConcreteMissionId" to inAppMessage.concreteMissionId,
            "inAppMessageTemplateName" to inAppMessage.template.name
        )
        this.trackOpenScreen(screenName, params = data)
    }

    fun trackCardClicked(missionId: String?, status: MissionStatus?, showMyBets: Boolean?) {
        // The action is EVTAVIO when isTrue(showMyBets) holds, otherwise GO. The detail is the
        // challenge-type name, and the display format is fixed to "card".
        val action = if (showMyBets.isTrue()) MissionAction.EVTAVIO else MissionAction.GO
        this.trackMissionsCta(missionId, action, this.getChallengeTypeName(status), "card")
    }

    /**
     * The mission id is stored under the "inAppMessageConcreteMissionId" key. displayFormat is
     * "card" only when claimed and null otherwise. A null status names the feature "challenge".
     */
    fun trackMissionClaim(missionId: String?, claimed: Boolean, status: MissionStatus? = null) {
        val name = "missionClaim"

        val displayFormat = if (claimed) "card" else null

        val data = mapOf(
            "inAppMessageConcreteMissionId" to missionId,
            "featureName" to this.getChallengeTypeName(status),
            "displayFormat" to displayFormat
        )


        val event = Event(name = name, params = data)
        postEvent(event)
    }

    /**
     * For example, isBanner true with status VALNOFEN gives featureName "valnofen", detail
     * "mission_rules" and displayFormat "banner".
     */
    fun trackMissionRules(missionId: String?, isBanner: Boolean, status: MissionStatus?) {
        val displayFormat = if (isBanner) "banner" else "card"

        this.trackTooltipChallengeClicked(missionId, this.getChallengeTypeName(status), "mission_rules", displayFormat)
    }

    fun trackMissionTabShown() {
        this.trackTooltipChallengeDisplayed(null, "challenge", "exposed", "mission_tab_anim")
    }

    fun trackGeneralRulesShown() {
        this.trackTooltipChallengeClicked(null, "challenge", "general_rules", "page")
    }

    fun trackStepAborted() {
        this.trackTutorialScreen("step_aborted")
    }

    /**
     * Built directly under its own event name rather than through the popin builder, with the
     * action fixed to "go".
     */
    fun trackTutorialCompleted() {
        val name = "tutorialCompletedCta"

        val data = mapOf(
            "tutorialName" to "challenge_tab",
            "actionName" to "go"
        )


        val event = Event(name = name, params = data)
        postEvent(event)
    }

    /**
     * Later, never and now differ only in the action name passed to the popin builder.
     */
    fun trackTutorialLater() {
        this.trackTutorialPopinCta("later")
    }

    fun trackTutorialNever() {
        this.trackTutorialPopinCta("never")
    }

    fun trackTutorialNow() {
        this.trackTutorialPopinCta("now")
    }

    /**
     * Each step method sends one fixed step name through the tutorialScreen builder.
     */
    fun trackStepCard() {
        this.trackTutorialScreen("step_card")
    }

    fun trackStepConditions() {
        this.trackTutorialScreen("step_conditions")
    }

    fun trackStepOptin() {
        this.trackTutorialScreen("step_optin")
    }

    fun trackStepReward() {
        this.trackTutorialScreen("step_reward")
    }

    fun trackStepRules() {
        this.trackTutorialScreen("step_rules")
    }
}
