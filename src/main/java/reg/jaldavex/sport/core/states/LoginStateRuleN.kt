package reg.jaldavex.sport.core.states

import statemachine.StateTransitionList

/**
 * Suspended leaves only through Proceeded, into Pending.
 */
internal val LoginStateRuleN: StateTransitionList<LoginState, SportState>.() -> Unit = {
  transitionFor(SportState.Proceeded).to(LoginState.Pending)
}
