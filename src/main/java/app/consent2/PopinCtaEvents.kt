/*
 * Maps a consent popin action to a named event that carries its cta as action_name.
 */
package app.consent2

import app.analytics4.Event

fun ConsentAction.toEvent() : Event {
  val eventName = "cnil_popin_cta"
  return Event(eventName, mapOf("action_name" to cta))
}
