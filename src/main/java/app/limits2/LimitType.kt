package app.limits2

/**
 * The three limits a user sets: weekly bets, weekly deposits and the automatic withdrawal threshold.
 */
enum class LimitType {
    WEEKLY_BET,
    WEEKLY_DEPOSIT,
    AUTOMATIC_WITHDRAW
}
