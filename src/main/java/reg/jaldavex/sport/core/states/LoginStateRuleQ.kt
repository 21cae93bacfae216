/*
 * Pending moves to Blocked on a Blocked signal and to Restricted on Going.
 */
package reg.jaldavex.sport.core.states

import statemachine.StateTransitionList

internal val LoginStateRuleQ: StateTransitionList<LoginState, SportState>.() -> Unit = {
  transitionFor(SportState.Blocked).to(LoginState.Blocked)
  transitionFor(SportState.Going).to(LoginState.Restricted)
}
