/*
 * From Expired, a Failed signal moves the machine to Error.
 */
package reg.jaldavex.sport.core.states

import statemachine.StateTransitionList

internal val LoginStateRuleJ: StateTransitionList<LoginState, SportState>.() -> Unit = {
  transitionFor(SportState.Failed).to(LoginState.Error)
}
