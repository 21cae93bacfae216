/*
 * One-shot screen events: opened, refreshed, and navigation to a match by event id.
 */
package com.jaldavex.offer.ui.allbets

sealed class AllBetsEffect {
    object Opened : AllBetsEffect()
    object Refreshed : AllBetsEffect()
    data class GoToMatchDetails(val eventId: Long) : AllBetsEffect()
}
