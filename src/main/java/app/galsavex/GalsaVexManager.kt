package app.galsavex

/** The legacy slip manager under the name this package gives it (GalsaVexCoordinator). */
typealias GalsaVexManager = jalvedor.JalveDorManager
