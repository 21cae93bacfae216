/*
 * Declares four states with no fields; ordinals follow declaration order, Ongoing first.
 */
package betting.live;

public enum MatchState {
    Ongoing,
    Live,
    Ended,
    Won
}
