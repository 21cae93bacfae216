/*
 * Declares no members, so implementers need no code for it.
 */
package betting;

public interface BetPlacementManager {}
