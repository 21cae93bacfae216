/*
 * Defines the three kinds of search result: an event card, a competition with its sport and
 * country code, or a sport.
 */
package app.sport.api

import app.quatador.CardEvent
import sport.SportEnum

sealed class SearchItem {

    data class Event(val card: CardEvent) : SearchItem()

    data class Competition(val id: Int, val name: String, val sport: SportEnum, val countryCode: String) : SearchItem()

    data class Sport(val type: SportEnum, val name: String) : SearchItem()
}
