/*
 * From Cancelled, a Failed signal moves the machine to LoggedOut.
 */
package reg.jaldavex.sport.core.states

import statemachine.StateTransitionList

internal val LoginStateRuleK: StateTransitionList<LoginState, SportState>.() -> Unit = {
  transitionFor(SportState.Failed).to(LoginState.LoggedOut)
}
