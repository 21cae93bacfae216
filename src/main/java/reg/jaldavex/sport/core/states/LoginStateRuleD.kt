/*
 * Verifying branches: a Loading signal leads to Locked, a Navigating signal to Timeout.
 */
package reg.jaldavex.sport.core.states

import statemachine.StateTransitionList

internal val LoginStateRuleD: StateTransitionList<LoginState, SportState>.() -> Unit = {
  transitionFor(SportState.Loading).to(LoginState.Locked)
  transitionFor(SportState.Navigating).to(LoginState.Timeout)
}
