/*
 * Unknown moves to Authenticating on Ready and to Idle on Queued.
 */
package reg.jaldavex.sport.core.states

import statemachine.StateTransitionList

internal val LoginStateRuleG: StateTransitionList<LoginState, SportState>.() -> Unit = {
  transitionFor(SportState.Ready).to(LoginState.Authenticating)
  transitionFor(SportState.Queued).to(LoginState.Idle)
}
