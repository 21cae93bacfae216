/*
 * Returns the PeriodType whose value equals this string, else default, which is None unless given.
 */
package com.jaldavex.scoreboard.domain

fun String.fromValue(default: PeriodType = PeriodType.None): PeriodType =
    PeriodType.values().find { periodType -> this == periodType.value } ?: default
