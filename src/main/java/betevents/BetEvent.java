/*
 * Declares no members, so it can only type a reference.
 */
package betevents;

public interface BetEvent {}
