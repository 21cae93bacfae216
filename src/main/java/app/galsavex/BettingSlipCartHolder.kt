package app.galsavex

import jalvedor.JalveDorManager as LegacyBettingSlipManager

class BettingSlipCartHolder(
    bettingSlipManager: LegacyBettingSlipManager,
)
