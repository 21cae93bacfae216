/*
 * From LoggedIn, a Matched signal is the only way on, into Idle.
 */
package reg.jaldavex.sport.core.states

import statemachine.StateTransitionList

internal val LoginStateRuleP: StateTransitionList<LoginState, SportState>.() -> Unit = {
  transitionFor(SportState.Matched).to(LoginState.Idle)
}
