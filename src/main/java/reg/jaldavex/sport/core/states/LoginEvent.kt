package reg.jaldavex.sport.core.states

/**
 * The handlers emit the events the rules read as SportState; SportState's companion gives the
 * handlers' names for the ones named differently there.
 */
typealias LoginEvent = SportState
