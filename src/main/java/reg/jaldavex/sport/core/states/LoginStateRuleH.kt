/*
 * Authenticating goes to Restricted on Going and to Idle on Joined.
 */
package reg.jaldavex.sport.core.states

import statemachine.StateTransitionList

internal val LoginStateRuleH: StateTransitionList<LoginState, SportState>.() -> Unit = {
  transitionFor(SportState.Going).to(LoginState.Restricted)
  transitionFor(SportState.Joined).to(LoginState.Idle)
}
