/*
 * Declares no methods or constants, so implementers owe nothing beyond the type.
 */
package jalvedor;

public interface LegacyBettingSlipTracker {}
