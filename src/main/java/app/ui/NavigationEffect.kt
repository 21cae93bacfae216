package app.ui

import androidx.navigation.p

/**
 * NavigateTo carries a direction; Dismiss has no payload.
 */
sealed class NavigationEffect {
    data class NavigateTo(val direction: p) : NavigationEffect()
    object Dismiss : NavigationEffect()
}
