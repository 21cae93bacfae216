/*
 * From Restricted, the single transition maps Joined to Idle.
 */
package reg.jaldavex.sport.core.states

import statemachine.StateTransitionList

internal val LoginStateRuleB: StateTransitionList<LoginState, SportState>.() -> Unit = {
  transitionFor(SportState.Joined).to(LoginState.Idle)
}
