/*
 * Builds a Period from the DTO's index and converted score, leaving the third field null.
 */
package com.jaldavex.scoreboard.domain

import com.jaldavex.scoreboard.dto.PeriodScoreDto

fun PeriodScoreDto.toPeriod(): Period =
    Period(this.periodIndex, this.score.toScore(), null)
