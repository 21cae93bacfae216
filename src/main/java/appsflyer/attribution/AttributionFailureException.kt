/*
 * Exception carrying an attribution failure reason so it can be logged.
 */
package appsflyer.attribution

class AttributionFailureException(reason: String) : Exception(reason)
