package com.jaldavex.androidsportmodule.domain.models

/**
 * Model object representing the data of the [PeriodScoreDto] plus the boolean [currentPeriod]
 * to indicate if the period is currently running or has ended
 */
data class Quarter(
    val periodScore: PeriodScoreDto,
    val currentPeriod: Boolean
)
