package app.trackers

/**
 * Wraps the underlying cause when a blackbox instance cannot be loaded.
 */
class BlackboxLoadException(cause: Throwable) :
    Exception("Cannot load instance of iOvation blackbox", cause)
