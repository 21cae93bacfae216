package galsavex

/** The legacy slip manager under the names this package gives it. */
typealias BettingSlipManager = jalvedor.LegacyBettingSlipManager

typealias BettingSlipManagerV1 = jalvedor.LegacyBettingSlipManager
