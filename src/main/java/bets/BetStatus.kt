package bets

/**
 * The outcome of one selection of a won bet, as the winnings screen shows it; stored by name.
 */
enum class BetStatus {
    WIN,
    CANCELLED
}
