/*
 * Builds the "competition_page_action" event with a fixed "ranking" action name and the sport id
 * as text.
 */
package app.analytics.events

import app.analytics4.Event
import com.jaldavex.sdk.extension.putNonEmpty
import v4.CtaProvider

data class CompetitionPageAction(
  val sportId: Long,
  val competitionId: Long?,
) : CtaProvider {

  /**
   * competitionId becomes text, or null when absent, before it reaches putNonEmpty.
   */
  override fun toEvent() = Event(
      "competition_page_action",
      mutableMapOf(
          "action_name" to "ranking",
          "sport_id" to sportId.toString(),
      ).putNonEmpty("competition_id", competitionId?.toString())
  )
}
