/*
 * Holds the first-bet tutorial's states, of which Idle is the only one.
 */
package reg.jaldavex.sport.features.tutorial.firstbet

sealed class TutorialFirstBetState {
    object Idle : TutorialFirstBetState()
}
