/*
 * Maps a privacy center action to a named event that carries its cta as action_name.
 */
package app.consent2

import app.analytics4.Event

fun PromptAction.toEvent() : Event {
  val eventName = "cnil_privacy_center_cta"
  return Event(eventName, mapOf("action_name" to cta))
}
