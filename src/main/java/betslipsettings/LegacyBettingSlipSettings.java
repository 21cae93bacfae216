/*
 * Memberless interface that declares nothing for implementers to provide.
 */
package betslipsettings;

public interface LegacyBettingSlipSettings {}
