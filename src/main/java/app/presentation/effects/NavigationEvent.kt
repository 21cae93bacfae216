package app.presentation.effects

import androidx.navigation.p

sealed class NavigationEvent {
    /**
     * Up is an object because it carries no data.
     */
    data class NavigateTo(val direction: p) : NavigationEvent()

    object Up : NavigationEvent()
}
