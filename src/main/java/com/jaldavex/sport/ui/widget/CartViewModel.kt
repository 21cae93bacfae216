/*
 * Decides cart display rules. Odds count as valid only with at least one item and when
 * isWithinTolerance passes against the current settings' minimumOddsLimit.
 */
package com.jaldavex.sport.ui.widget

import com.jaldavex.sdk.extension.isWithinTolerance
import app.di.modules.BetsSettingsStore

class CartViewModel(private val betsSettingsManager: BetsSettingsStore) {
    fun isOddsValid(cart: Cart): Boolean {
        return cart.count >= 1 && cart.odds.isWithinTolerance(
            betsSettingsManager.getCurrentSettings().minimumOddsLimit.toDouble()
        )
    }

    fun hasItems(cart: Cart): Boolean {
        return cart.count > 0
    }
}
