/*
 * Navigation target from the bet recap: share a list of domain bets.
 */
package com.jaldavex.galsavex.feature.recap

import com.jaldavex.match.domain.bet.Bet

sealed class BetRecapNavigation {
    data class GoToShare(val betList: List<Bet>) : BetRecapNavigation()
}
