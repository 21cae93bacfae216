/*
 * Builds the "competition_page_filter" event, sending sportId as text and marketTypeCode under the
 * "category_code" key.
 */
package app.analytics.events

import app.analytics4.Event
import v4.CtaProvider

data class CompetitionFilterEvent constructor(
  val sportId: Long,
  val marketTypeCode: String,
) : CtaProvider {
  override fun toEvent() = Event("competition_page_filter", mapOf("sport_id" to sportId.toString(), "category_code" to marketTypeCode))
}
