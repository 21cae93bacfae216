/*
 * Navigation requests: either go to a given destination or navigate up.
 */
package app.presentation.effects

import androidx.navigation.NavDirections

sealed class NavigationEvent {
    data class NavigateTo(val direction: NavDirections) : NavigationEvent()

    object Up : NavigationEvent()
}
