/*
 * Converts app analytics Events into RoxEvents by renaming the event and translating camelCase
 * param keys into snake_case keys. Every function starts with an empty map and reads only from
 * event.params. When params is null, the RoxEvent carries an empty map. The three mission and
 * message events also pass a one-key list as RoxEvent's third argument.
 */
package tracking.mission

import app.analytics4.Event
import rox.events.RoxEvent

object TrackingEventMapper {
    /**
     * Always writes all four keys when params exist. Missing source keys become null values.
     * Example: params {missionId="m1"} gives mission_id="m1", and feature_name, detail and
     * display_format are all null.
     */
    private fun buildEvent(eventName: String, event: Event): RoxEvent {
        val eventParams:  HashMap<String, Any?> = hashMapOf()
        event.params?.let {
            eventParams.put("mission_id", it["missionId"])
            eventParams.put("feature_name", it["featureName"])
            eventParams.put("detail", it["detail"])
            eventParams.put("display_format", it["displayFormat"])
        }
        return RoxEvent(eventName, eventParams)
    }

    fun tooltipChallengeDisplayedEvent(event: Event): RoxEvent {
        return buildEvent("tooltip_challenge_displayed", event)
    }

    fun tooltipChallengeClickedEvent(event: Event): RoxEvent {
        return buildEvent("tooltip_challenge_clicked", event)
    }

    /**
     * Same copy-with-nulls pattern as buildEvent, but it uses action instead of feature_name and
     * passes mission_id in the third argument.
     */
    fun missionsCtaEvent(event: Event): RoxEvent {
        val eventName = "missions_cta"
        val eventParams: HashMap<String, Any?> = hashMapOf()
        event.params?.let {
            eventParams.put("mission_id", it["missionId"])
            eventParams.put("detail", it["detail"])
            eventParams.put("display_format", it["displayFormat"])
            eventParams.put("action", it["action"])
        }
        return RoxEvent(eventName, eventParams, listOf("mission_id"))
    }

    fun inAppMessageCtaEvent(event: Event): RoxEvent {
        val eventName = "inapp_message_cta"
        val eventParams: HashMap<String, Any?> = hashMapOf()

        event.params?.let {
            // The concrete mission id is added only when it is non-null, while template name and
            // action are always written, possibly as null.
            it["inAppMessageConcreteMissionId"]?.let { concreteMissionId ->
                eventParams["message_concrete_mission_id"] = concreteMissionId
            }
            eventParams.put("message_template_name", it["inAppMessageTemplateName"])
            eventParams.put("message_action", it["inAppMessageAction"])
        }

        return RoxEvent(eventName, eventParams, listOf("message_concrete_mission_id"))
    }

    fun missionClaimEvent(event: Event): RoxEvent {
        val eventName = "mission_claim"
        val eventParams: HashMap<String, Any?> = hashMapOf()

        event.params?.let {
            // Unlike the in-app message event, this key is written even when the source value is
            // null. Display format and feature name are added only when present.
            eventParams["message_concrete_mission_id"] = it["inAppMessageConcreteMissionId"]
            it["displayFormat"]?.let { displayFormat ->
                eventParams["display_format"] = displayFormat
            }
            it["featureName"]?.let { featureName ->
                eventParams["feature_name"] = featureName
            }
        }

        return RoxEvent(eventName, eventParams, listOf("message_concrete_mission_id"))
    }

    /**
     * Same param mapping as tutorialCompletedCtaEvent. Only the event name differs.
     */
    fun tutorialPopinCtaEvent(event: Event): RoxEvent {
        val eventName = "tutorial_popin_cta"
        val eventParams: HashMap<String, Any?> = hashMapOf()

        event.params?.let {
            eventParams["tutorial_name"] = it["tutorialName"]
            eventParams["action_name"] = it["actionName"]
        }

        return RoxEvent(eventName, eventParams)
    }

    /**
     * Both keys are always written when params exist, with null for any missing source key.
     */
    fun tutorialScreenEvent(event: Event): RoxEvent {
        val eventName = "tutorial_screen"
        val eventParams: HashMap<String, Any?> = hashMapOf()

        event.params?.let {
            eventParams["tutorial_name"] = it["tutorialName"]
            eventParams["step_name"] = it["stepName"]
        }

        return RoxEvent(eventName, eventParams)
    }

    fun tutorialCompletedCtaEvent(event: Event): RoxEvent {
        val eventName = "tutorial_completed_cta"
        val eventParams: HashMap<String, Any?> = hashMapOf()

        event.params?.let {
            eventParams["tutorial_name"] = it["tutorialName"]
            eventParams["action_name"] = it["actionName"]
        }

        return RoxEvent(eventName, eventParams)
    }
}
