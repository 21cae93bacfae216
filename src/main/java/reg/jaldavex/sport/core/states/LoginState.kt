/*
 * Lists the login flow's states as seventeen singleton objects of one sealed class, so a when over
 * LoginState can cover every case without an else branch.
 */
package reg.jaldavex.sport.core.states

/**
 * The states of the login flow; LoginStateMachineConfig gives each its handler and its rule.
 */
sealed class LoginState {

    object Loading : LoginState()
    object Expired : LoginState()
    object Cancelled : LoginState()
    object Error : LoginState()
    object Success : LoginState()
    object Suspended : LoginState()
    object LoggedOut : LoginState()
    object LoggedIn : LoginState()
    object Pending : LoginState()
    object Blocked : LoginState()
    object Restricted : LoginState()
    object Idle : LoginState()
    object Verifying : LoginState()
    object Timeout : LoginState()
    object Locked : LoginState()
    object Unknown : LoginState()
    object Authenticating : LoginState()

    /**
     * Gives the bare object name, for example Loading, which InvalidLoginStateException then shows
     * as "[Loading] message".
     */
    override fun toString(): String = this.javaClass.simpleName
}
