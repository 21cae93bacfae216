/*
 * Extension predicates on Mission that inspect the ID lists and the live-bet flag in
 * display.conditions.
 */
package app.missions

import com.jaldavex.mission.model.Mission
import com.jaldavex.sdk.extension.isTrue

/**
 * True only when conditions exist, isLiveBet is not true, and the sport, competition and match ID
 * lists are all null or empty; a null display or conditions gives false.
 */
fun Mission.isWithoutConditions() =
    display
        ?.conditions
        ?.let {
            !it.isLiveBet.isTrue() &&
                it.sportIds.isNullOrEmpty() &&
                it.competitionIds.isNullOrEmpty() &&
                it.matchIds.isNullOrEmpty()
        } ?: false

fun Mission.containsConditionIdInGroup(conditionId: Long): Boolean =
    display
        ?.conditions
        ?.sportIds
        ?.contains(conditionId)
        .isTrue()

fun Mission.containsConditionIdInList(conditionId: Long): Boolean =
    display
        ?.conditions
        ?.competitionIds
        ?.contains(conditionId)
        .isTrue()

/**
 * Delegates to the sport-ID check, not the competition-ID one.
 */
fun Mission.containsConditionIdDisplay(conditionId: Long): Boolean = containsConditionIdInGroup(conditionId)
