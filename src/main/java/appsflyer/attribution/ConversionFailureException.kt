/*
 * Exception carrying a conversion failure reason so it can be logged.
 */
package appsflyer.attribution

class ConversionFailureException(reason: String) : Exception(reason)
