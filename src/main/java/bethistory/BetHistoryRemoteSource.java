/*
 * Empty interface that declares no members for implementers to supply.
 */
package bethistory;

public interface BetHistoryRemoteSource {}
