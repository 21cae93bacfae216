package galsavex

/** The legacy slip manager under the names this package gives it. */
typealias GalsaVexManager = jalvedor.JalveDorManager

typealias GalsaVexManagerV1 = jalvedor.JalveDorManager
