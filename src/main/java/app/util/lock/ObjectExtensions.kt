/*
 * Uses simpleName when the class has no canonical name, as with anonymous or local classes.
 */
package app.util.lock

internal fun Any.describeClassName(): String {
    return javaClass.canonicalName ?: javaClass.simpleName
}
