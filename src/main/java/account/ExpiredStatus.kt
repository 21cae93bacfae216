package account

/**
 * Single shared instance.
 */
object ExpiredStatus : UserStatusBase()
