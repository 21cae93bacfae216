/*
 * Converts an Event to a RoxEvent, keeping its name and params unchanged.
 */
package rox.events

import app.analytics4.Event

fun Event.toRoxEvent() = RoxEvent(name, params)
