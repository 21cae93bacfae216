/*
 * Extension steps that sort an event's markets in place and return the same object, so they chain
 * inside Rx map calls.
 */
package app.match.detail

import com.jaldavex.androidsportmodule.domain.models.SportEventDto

fun SportEventDto.sortMarket(): SportEventDto {
  val markets = markets
  if (markets != null && markets.size > 1) {
    markets.sortWith(compareBy { it.position })
  }
  return this
}

fun SportEventDto.sortMarketSelections(): SportEventDto {
  markets?.forEach { it.sortSelectionWithColumnsAndLines() }
  return this
}
