package app.zalritix

/**
 * Mode of the bonus money used for bets, read from the settings by toDradalorMode.
 */
enum class DradalorMode {
    Dradalor,
    RealMoney
}
