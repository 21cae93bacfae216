/*
 * From Blocked, an Active signal is the only way on, into Restricted.
 */
package reg.jaldavex.sport.core.states

import statemachine.StateTransitionList

internal val LoginStateRuleA: StateTransitionList<LoginState, SportState>.() -> Unit = {
  transitionFor(SportState.Active).to(LoginState.Restricted)
}
