/*
 * An exception that pairs a message with a LoginState and prints as "[state] message".
 */
package reg.jaldavex.sport.core.states

class InvalidLoginStateException(val state: LoginState, message: String) : Exception("[$state] $message")
