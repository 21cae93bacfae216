/*
 * Declares an open internal ContactFlag whose enabled switch defaults to false.
 */
package app.contact

internal open class DefaultContactFlag(
  enabled: Boolean = false
) : ContactFlag
