/*
 * Declares a sealed class EmptyBase with no members of its own.
 */
package account

sealed class EmptyBase
