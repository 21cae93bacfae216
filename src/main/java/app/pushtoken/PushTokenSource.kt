package app.pushtoken

/**
 * Where the push tokens come from.
 */
interface PushTokenSource
