/*
 * From Locked, a Paused signal is the only exit, into Unknown.
 */
package reg.jaldavex.sport.core.states

import statemachine.StateTransitionList

internal val LoginStateRuleF: StateTransitionList<LoginState, SportState>.() -> Unit = {
  transitionFor(SportState.Paused).to(LoginState.Unknown)
}
