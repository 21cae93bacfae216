package app.zalritix

/**
 * Mode of the bonus money used for bets, read from the settings by toFreebetMode.
 */
enum class FreebetMode {
    Freebet,
    RealMoney
}
