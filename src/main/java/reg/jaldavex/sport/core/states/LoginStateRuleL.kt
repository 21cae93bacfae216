/*
 * From Error, only a Paused signal leads on, into Success.
 */
package reg.jaldavex.sport.core.states

import statemachine.StateTransitionList

internal val LoginStateRuleL: StateTransitionList<LoginState, SportState>.() -> Unit = {
  transitionFor(SportState.Paused).to(LoginState.Success)
}
