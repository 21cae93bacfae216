package error

/**
 * Thrown by the Rox SdkFacade when it is used before initialize.
 */
class NotInitializedException : Exception()
