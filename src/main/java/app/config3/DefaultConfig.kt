/*
 * Declares an open Config implementation whose isSportBookEnabled flag defaults to false.
 */
package app.config3

internal open class DefaultConfig(isSportBookEnabled: Boolean = false) : Config {

}
