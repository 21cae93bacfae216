/*
 * Opens the pending-round dialog from an activity, tagged with its class name, for the games that
 * can be resumed.
 */
package com.jaldavex.casino.feature.pendinground

import com.jaldavex.casino.domain.model.GameToResume
import com.jaldavex.sdk.extension.showFromFragment
import com.jaldavex.sdk.navigation.TransactionAwareActivity

fun TransactionAwareActivity.showPendingRoundDialog(
    games: List<GameToResume>
) {
    // An empty list shows nothing, so callers can pass any result without checking it first.
    if (games.isNotEmpty()) {
        PendingRoundDialogFragment.newInstance(
            games = games
        ).showFromFragment(
            this,
            "PendingRoundDialogFragment"
        )
    }
}
