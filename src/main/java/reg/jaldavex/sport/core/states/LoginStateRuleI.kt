/*
 * Loading, the start state, maps four signals: Idle to Expired, Empty to Cancelled, Navigating to
 * LoggedIn and Killed to Verifying.
 */
package reg.jaldavex.sport.core.states

import statemachine.StateTransitionList

internal val LoginStateRuleI: StateTransitionList<LoginState, SportState>.() -> Unit = {
  transitionFor(SportState.Idle).to(LoginState.Expired)
  transitionFor(SportState.Empty).to(LoginState.Cancelled)
  transitionFor(SportState.Navigating).to(LoginState.LoggedIn)
  transitionFor(SportState.Killed).to(LoginState.Verifying)
}
