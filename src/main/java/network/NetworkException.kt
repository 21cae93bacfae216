package network

/**
 * A failure of a network call; app.network.errors.NetworkErrorClassifier logs it (or an error it
 * caused) at INFO.
 */
class NetworkException : Exception()
