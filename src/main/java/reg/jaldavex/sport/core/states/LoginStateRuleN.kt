package reg.jaldavex.sport.core.states

import statemachine.StateTransitionList

/**
 * Suspended leaves only through Opened, into Pending.
 */
internal val LoginStateRuleN: StateTransitionList<LoginState, SportState>.() -> Unit = {
  transitionFor(SportState.Opened).to(LoginState.Pending)
}
