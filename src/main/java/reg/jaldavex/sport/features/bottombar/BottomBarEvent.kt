/*
 * Defines the one-off events that the bottom bar view reacts to.
 */
package reg.jaldavex.sport.features.bottombar

sealed class BottomBarEvent {

    data class NavigateTo(val screen: BottomBarTab) : BottomBarEvent()

    object ShowBarEvent : BottomBarEvent()

    object ResetAnimationEvent : BottomBarEvent()
}
