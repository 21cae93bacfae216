/*
 * Closed set of navigation outcomes: the objects carry no data, while the data classes carry the
 * session, withdrawal amount or username their destination needs.
 */
package reg.jaldavex.sport.navigation

import com.jaldavex.casino.domain.model.PtUserSession

sealed class NavigationAction {
    data class DisplayLogoutSessionDetailsDialog(val userSession: PtUserSession) : NavigationAction()
    data class NavigateToAutomaticWithdrawal(val amount: Double) : NavigationAction()
    object NavigateToLogin : NavigationAction()
    object NavigateToHome : NavigationAction()
    data class NavigateToWinnings(val username: String) : NavigationAction()
}
