/*
 * Idle's one transition: Hidden sends the machine back to Loading.
 */
package reg.jaldavex.sport.core.states

import statemachine.StateTransitionList

internal val LoginStateRuleC: StateTransitionList<LoginState, SportState>.() -> Unit = {
  transitionFor(SportState.Hidden).to(LoginState.Loading)
}
