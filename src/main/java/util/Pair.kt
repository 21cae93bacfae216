package util

/**
 * A reformatted text together with the caret position that goes with it.
 */
data class Pair<out A, out B>(val finalString: A, val cursorPos: B)
