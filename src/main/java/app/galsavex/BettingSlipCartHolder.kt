/*
 * Takes a legacy slip manager as a constructor parameter without keeping it as a property.
 */
package app.galsavex

import jalvedor.LegacyBettingSlipManager

class BettingSlipCartHolder(
    bettingSlipManager: LegacyBettingSlipManager,
)
