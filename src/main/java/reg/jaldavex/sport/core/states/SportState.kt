/*
 * Defines a closed set of singleton states, each printed by its own class name, plus companion
 * aliases that map event names onto existing singletons without adding new states.
 */
package reg.jaldavex.sport.core.states

/**
 * Because the class is sealed, a `when` over it can be exhaustive across all eighteen objects.
 */
sealed class SportState {

    object Idle: SportState()
    object Empty: SportState()
    object Navigating: SportState()
    object Killed: SportState()
    object Loading: SportState()
    object Paused: SportState()
    object Matched: SportState()
    object Ready: SportState()
    object Queued: SportState()
    object Cancelled: SportState()
    object Done: SportState()
    object Blocked: SportState()
    object Active: SportState()
    object Going: SportState()
    object Failed: SportState()
    object Opened: SportState()
    object Joined: SportState()
    object Hidden: SportState()

    override fun toString(): String = this.javaClass.simpleName

    // The names the login handlers emit these under (LoginEvent).
    companion object {
        /**
         * Each alias is a getter that returns an existing object, so `RegisterSubmit === Killed`
         * holds and it prints as "Killed". No two aliases share a target.
         */
        val RegisterSubmit: SportState get() = Killed
        val FingerprintOnboardingHandled: SportState get() = Failed
        val UserInfoUpdated: SportState get() = Ready
        val UserInfoError: SportState get() = Queued
        val RestrictedPopupHandled: SportState get() = Opened
        val DigestHandled: SportState get() = Cancelled
        val DigestNotHandled: SportState get() = Done
        val RegulationTokenHandled: SportState get() = Matched
        val LoadingRegulation: SportState get() = Loading
    }

}
