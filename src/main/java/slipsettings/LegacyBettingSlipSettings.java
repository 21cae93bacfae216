/*
 * Memberless interface; implementing it requires no code.
 */
package slipsettings;

public interface LegacyBettingSlipSettings {}
