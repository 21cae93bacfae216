/*
 * Pairs a session id with a session count.
 */
package app.category

data class RoxSession(val id: String, val count: Int)
