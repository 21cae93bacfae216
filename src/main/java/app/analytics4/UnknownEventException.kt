/*
 * Exception whose message puts "Unknown event" before the given name; visible only within this
 * module.
 */
package app.analytics4

internal class UnknownEventException(name: String) : Exception("Unknown event $name")
