/*
 * Base type whose name is matched when an experience is selected.
 */
package abtest

open class Experience(val name: String)
