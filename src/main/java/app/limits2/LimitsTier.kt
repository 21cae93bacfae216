/*
 * Fixed limit presets: each tier holds amounts for weekly max bet, weekly max deposit and
 * automatic withdraw, which toLimits turns into a Limits value.
 */
package app.limits2

import com.jaldavex.limits.model.Limits

enum class LimitsTier {
    EMPTY {
        override val automaticWithdraw: Int = 0
        override val weeklyMaxBet: Int = 0
        override val weeklyMaxDeposit: Int = 0
    },
    BEGINNER {
        override val automaticWithdraw: Int = 251
        override val weeklyMaxBet: Int = 750
        override val weeklyMaxDeposit: Int = 250
    },
    AMATEUR {
        override val automaticWithdraw: Int = 1001
        override val weeklyMaxBet: Int = 1500
        override val weeklyMaxDeposit: Int = 500
    },
    EXPERT {
        override val automaticWithdraw: Int = 10001
        override val weeklyMaxBet: Int = 15000
        override val weeklyMaxDeposit: Int = 5000
    };

    abstract val automaticWithdraw: Int
    abstract val weeklyMaxBet: Int
    abstract val weeklyMaxDeposit: Int

    /**
     * Starts from Limits.empty and overrides only three fields, with automaticWithdraw going into
     * withdrawThreshold; BEGINNER gives weeklyMaxBet 750, weeklyMaxDeposit 250 and
     * withdrawThreshold 251.
     */
    fun toLimits() = Limits.empty.copy(
        weeklyMaxBet = weeklyMaxBet,
        weeklyMaxDeposit = weeklyMaxDeposit,
        withdrawThreshold = automaticWithdraw
    )
}
