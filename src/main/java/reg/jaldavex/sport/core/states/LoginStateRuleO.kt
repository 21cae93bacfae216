/*
 * LoggedOut goes back to Error on Cancelled and on to Idle on Done.
 */
package reg.jaldavex.sport.core.states

import statemachine.StateTransitionList

internal val LoginStateRuleO: StateTransitionList<LoginState, SportState>.() -> Unit = {
  transitionFor(SportState.Cancelled).to(LoginState.Error)
  transitionFor(SportState.Done).to(LoginState.Idle)
}
