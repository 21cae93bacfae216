/*
 * Carries an incoherent-tracking message; RoxTracker passes it to DebugLog rather than throwing.
 */
package analytics3

internal class TrackingException(msg: String) : Exception(msg)
