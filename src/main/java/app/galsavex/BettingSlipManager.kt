package app.galsavex

/** The legacy slip manager under the name this package gives it (BettingSlipCoordinator). */
typealias BettingSlipManager = jalvedor.LegacyBettingSlipManager
