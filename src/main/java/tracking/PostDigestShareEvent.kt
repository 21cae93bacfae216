package tracking

import app.analytics4.Event
import v4.CtaProvider

/** A share of the winnings list, from its share button or after a screenshot of it. */
sealed class PostDigestShareEvent(private val source: String) : CtaProvider {
    object Cta : PostDigestShareEvent("cta")
    object Screenshot : PostDigestShareEvent("screenshot")

    override fun toEvent() = Event("postDigestShare", mapOf("source" to source))
}
