package account

/**
 * Single shared instance.
 */
object AnonymousStatus : EmptyBase()
