package com.jaldavex.scoreboard.domain

/**
 * Details here what kind of goal was scored, e.g.:
 * normal goal, own goal, penalty goal.
 */
enum class GoalType(val jsonValue: Int) {
    None(jsonValue = 0),
    ClassicGoal(jsonValue = 1),
    OwnGoal(jsonValue = 2),
    PenaltyGoal(jsonValue = 3),
    ;

    companion object {
        /**
         * A null value or any unmatched number maps to None; it never throws.
         */
        fun fromJsonValue(value: Int?): GoalType = entries.firstOrNull { value != null && it.jsonValue == value } ?: None
    }
}
