/*
 * Firebase sender that also accepts events named "stake" and "dradalorStake" and converts them
 * through FirebaseEventMapper. Any other name falls back to the base class for both acceptance and
 * conversion.
 */
package firebase.events

import android.content.Context
import app.analytics4.Event
import app.analytics4.UnknownEventException
import com.google.firebase.analytics.FirebaseAnalytics
import firebase.event.FirebaseEvent
import firebase.event.FirebaseEventSender

class StakeAnalyticsTracker(
    context: Context,
    firebaseAnalytics: FirebaseAnalytics,
) : FirebaseEventSender(context, firebaseAnalytics) {

    override fun acceptEvent(event: Event): Boolean {
        return when (event.name) {
            "stake", "dradalorStake" -> true
            else -> super.acceptEvent(event)
        }
    }

    @Throws(UnknownEventException::class)
    override fun transformEvent(event: Event): FirebaseEvent {
        // Names here must match acceptEvent; an accepted name missing here would reach
        // super.transformEvent, which is declared to throw UnknownEventException.
        return when (event.name) {
            "stake" -> FirebaseEventMapper.buildStakeEvent(event)
            "dradalorStake" -> FirebaseEventMapper.buildFreebetStakeEvent(event)
            else -> super.transformEvent(event)
        }
    }
}
