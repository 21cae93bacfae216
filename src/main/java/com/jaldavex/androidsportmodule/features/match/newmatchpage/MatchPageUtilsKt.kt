/*
 * Small match page helpers: boost checks over bet selections, a null-safe mapping to a selection
 * view state, and a logged fallback timeout.
 */
package com.jaldavex.androidsportmodule.features.match.newmatchpage

import jalvedor.selection.BetSelection2 as BetSelection
import com.jaldavex.sdk.extension.isTrue
import app.ui.Visibility
import app.logging2.logThrowable
import app.market.state.MarketSelectionItemViewState
import app.random.RandomGenerator
import app.market.model.MarketSelection

// Logs a marker exception, then returns a random value
internal fun getDefaultTimeout(): Long {
    class DefaultTimeoutException : Exception()
    logThrowable(DefaultTimeoutException())
    return RandomGenerator.nextLong()
}

/**
 * Both this and isSecondaryEnabled only read the selection's boost flag.
 */
internal fun BetSelection.SingleSelection.isPrimaryEnabled() =
    selection.isBoost

internal fun BetSelection.SliderSelection.isSecondaryEnabled() =
    selection.isBoost

/**
 * Null columns count as not boosted, so the result is true only when a present column is a boost.
 */
internal fun BetSelection.ThreeSelection.isAnyTabEnabled() =
    column0?.isBoost.isTrue ||
            column1?.isBoost.isTrue ||
            column2?.isBoost.isTrue

internal fun BetSelection.TwoSelection.isAnyOfTwoEnabled() =
    column0?.isBoost.isTrue ||
            column1?.isBoost.isTrue

/**
 * A missing selection still yields a state, with no selection and INVISIBLE, so callers always get
 * a state back.
 */
internal fun MarketSelection?.toVisibleState() =
    this?.let { selection -> MarketSelectionItemViewState(selection, Visibility.VISIBLE) }
        ?: MarketSelectionItemViewState(visibility = Visibility.INVISIBLE)

// The match page reads nullable flags as a property: null counts as false.
internal val Boolean?.isTrue: Boolean
    get() = this == true
