/*
 * Signals rejected input; catches for IllegalArgumentException also catch it.
 */
package errors

class InvalidInputException(message: String) : IllegalArgumentException(message)
