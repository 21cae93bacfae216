/*
 * Builds a domain Score from either DTO. The numeric DTO's contestant values are turned into
 * strings, while the string DTO's values pass through unchanged.
 */
package com.jaldavex.scoreboard.domain

import com.jaldavex.scoreboard.dto.ScoreDto
import com.jaldavex.scoreboard.dto.ScoreStringDto

fun ScoreDto.toScore(): Score = Score(
    contestant1 = this.contestant1.toString(),
    contestant2 = this.contestant2.toString()
)

fun ScoreStringDto.toScoreFromStrings(): Score = Score(
    contestant1 = this.contestant1,
    contestant2 = this.contestant2
)
