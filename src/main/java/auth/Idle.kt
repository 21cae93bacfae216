package auth

/**
 * Single shared instance: the logged-out outcome.
 */
object Idle : LoginOutcome()
