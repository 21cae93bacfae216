package app.ui

import androidx.navigation.NavDirections

/**
 * Closed set of navigation requests: a NavDirections target, or Dismiss.
 */
sealed class NavigationEffect {
    data class NavigateTo(val direction: NavDirections) : NavigationEffect()
    object Dismiss : NavigationEffect()
}
