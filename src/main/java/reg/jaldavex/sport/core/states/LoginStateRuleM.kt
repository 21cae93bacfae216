/*
 * Success moves to Suspended on Ready and to Idle on Queued.
 */
package reg.jaldavex.sport.core.states

import statemachine.StateTransitionList

internal val LoginStateRuleM: StateTransitionList<LoginState, SportState>.() -> Unit = {
  transitionFor(SportState.Ready).to(LoginState.Suspended)
  transitionFor(SportState.Queued).to(LoginState.Idle)
}
