/*
 * From Timeout, only a Matched signal leads onward, into Idle.
 */
package reg.jaldavex.sport.core.states

import statemachine.StateTransitionList

internal val LoginStateRuleE: StateTransitionList<LoginState, SportState>.() -> Unit = {
  transitionFor(SportState.Matched).to(LoginState.Idle)
}
