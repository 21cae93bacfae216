/*
 * Selects short or long timer formatting; fromIndex maps out-of-range indices to Short.
 */
package com.jaldavex.scoreboard.domain

enum class TimerType {
    Short,
    Long,
    ;

    companion object {
        fun fromIndex(index: Int): TimerType = entries.getOrElse(index = index) { Short }
    }
}
