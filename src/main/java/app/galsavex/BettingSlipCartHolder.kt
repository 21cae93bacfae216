package app.galsavex

import jalvedor.LegacyBettingSlipManager as LegacyBettingSlipManager

class BettingSlipCartHolder(
    bettingSlipManager: LegacyBettingSlipManager,
)
