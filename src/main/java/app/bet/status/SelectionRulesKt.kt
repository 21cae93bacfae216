/*
 * Checks error statuses across lists of selections and decides whether two selections may be
 * combined. Compatibility compares the event, the id and the key values. For the listed sports,
 * the key-overlap test applies only to outright pairs in the same competition.
 */
package app.bet.status

import app.betting.BetError
import sport.SportEnum
import com.jaldavex.galsavex.domain.models.Selection
import com.jaldavex.sdk.extension.isTrue

private val sportsToCheck = listOf(
    SportEnum.FOOTBALL,
    SportEnum.BASKETBALL,
    SportEnum.RUGBYLEAGUE,
    SportEnum.RUGBYUNION,
    SportEnum.VOLLEYBALL,
    SportEnum.ICEHOCKEY,
    SportEnum.HANDBALL
)

fun List<Selection>.allOk() = all { it.errorStatus == BetError.STATUS_OK }
fun List<Selection>.allSuspended() = all { it.errorStatus == BetError.ERROR_SUSPENDED }
/**
 * Like allOk, this returns true for an empty list, so both can hold at once.
 */
fun List<Selection>.noneOk() = all { it.errorStatus != BetError.STATUS_OK }
fun List<Selection>.anyNotOk() = any { it.errorStatus != BetError.STATUS_OK }
fun List<Selection>.anyMultipleNotCombinable() =
    any { it.errorStatus == BetError.ERROR_MULTIPLE_NOT_COMBINABLE }

fun List<Selection>.hasFlaggedSelection(): Boolean = any { it.isSingleOnly.isTrue() }
fun List<Selection>.atLeastTwoOk(): Boolean =
    size >= 2 && count { it.errorStatus == BetError.STATUS_OK } >= 2

fun Selection.hasErrorStatus(): Boolean {
    return this.errorStatus != BetError.STATUS_OK && this.errorStatus != null
}

/**
 * Returns false when the first selection has no keys, but treats missing keys on the second as
 * empty.
 */
private fun haveCommonParams(t1: Selection, t2: Selection): Boolean {
    val t1Values = t1.keys?.values ?: return false
    val t2Values = t2.keys?.values ?: emptyList()

    return t1Values.intersect(t2Values).isNotEmpty()
}

// Two selections are compatible unless they share the event or id, or their params overlap
fun Selection.isCompatibleWith(other: Selection): Boolean {
    if (this.eventId == other.eventId) return false
    if (this.id == other.id) return false

    // Pairs where either side lacks keys cannot clash on params, so they pass once the event and
    // id differ.
    if (this.keys.isNullOrEmpty() || other.keys.isNullOrEmpty()) return true

    return if (this.sportEnum == other.sportEnum && sportsToCheck.contains(this.sportEnum)) {
        // Same-sport pairs in a listed sport are key-checked only in one competition with an
        // outright, and otherwise compatible.
        if (this.competitionId == other.competitionId && (this.isOutright || other.isOutright)) {
            !haveCommonParams(this, other)
        } else {
            true
        }
    } else {
        !haveCommonParams(this, other)
    }
}

/**
 * Only the same instance is skipped by reference, so a different object with an equal id still
 * fails.
 */
fun Selection.isCompatibleWithAll(selections: kotlin.collections.List<Selection>): kotlin.Boolean {
    return selections.filter { this !== it }.all { isCompatibleWith(it) }
}
