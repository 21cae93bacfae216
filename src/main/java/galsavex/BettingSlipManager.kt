package galsavex

/** The legacy slip manager under the names this package gives it. */
typealias BettingSlipManager = jalvedor.JalveDorManager

typealias BettingSlipManagerV1 = jalvedor.JalveDorManager
