/*
 * Exception whose message describes a DTO that no template mapper could build.
 */
package app.inappmessage

class InAppMessageBuildException(override val message: String): Exception()
