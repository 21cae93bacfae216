package com.jaldavex.galsavex.feature.single

import app.bet.status.formatOrDash
import app.zalritix.FreebetMode
import app.format.LocaleManager
import com.jaldavex.galsavex.domain.models.Selection
import com.jaldavex.sdk.extension.setScaleHalfUp as roundHalfUp
import java.math.BigDecimal
import app.sport.icons.SportIcons
import sport.SportIdMapper

private fun buildSelectionTitle(
    singleSelection: Selection,
) = "${singleSelection.marketName} : ${singleSelection.appendOddsToName()}"

private fun Selection.appendOddsToName() = buildString {
    append(name)
    // The handicap is shown only when positive, with one decimal and the locale's separator. For
    // example, 1.5 gives " 1.5", or " 1,5" in a French locale.
    if (handicap > 0.0) append(" %.1f".format(LocaleManager.currentLocale, handicap))
}

private fun Selection.formatPotentialWinnings(
    freebetMode: FreebetMode,
): String {
    // A dradalor stake is not paid back, so it is taken off the winnings
    val potentialWinnings = stake.multiply(odds.toBigDecimal())
        .roundHalfUp()
        .minus(if (isFreebet && freebetMode == FreebetMode.Freebet) stake else "0.00".toBigDecimal())
    // For example, a stake of 10.00 at odds 2.5 gives 25. It gives 15 for a dradalor in Freebet
    // mode, since the stake is taken off.
    return potentialWinnings.formatOrDash()
}

fun Selection.toViewState(
    freebetMode: FreebetMode,
    isSingleSelection: Boolean,
): SelectionViewState {
    // Boost and cashout flags are always off for dradalor selections.
    return SelectionViewState(
        id = id,
        isLive = isLive,
        stake = stake,
        isBoosted = isBoosted && !isFreebet,
        isAvailableForCashout = isAvailableForCashout && !isFreebet,
        isEligibleForMission = isEligibleForMission,
        eventName = eventName,
        resultText = buildSelectionTitle(this),
        sportIcon = SportIcons.getSportResId(SportIdMapper.fromId(sportId)),
        winningValue = formatPotentialWinnings(freebetMode),
        stakeRequestFocus = isSingleSelection && stake == BigDecimal("0.00"),
        currentSelection = this,
        useFreebet = isFreebet
    )
}

fun List<Selection>.toViewStates(
    freebetMode: FreebetMode
): List<SelectionViewState> {
    // Focus is requested only when the list holds a single selection. BigDecimal equality counts
    // scale, so a stake of "0" does not match "0.00".
    return map { it.toViewState(freebetMode, size == 1) }
}
