/*
 * Turns update-popup views and button taps into analytics events posted to the given sinks,
 * choosing the event name from the current UpdateState. Proposition and DownloadFailed share the
 * CTA event handling and are told apart only by event name, while DownloadInProgress never posts
 * anything. The is_mandatory parameter carries the UpdateType as its integer text.
 */
package app.update.tracking

import app.analytics4.AnalyticsTracker
import app.analytics4.Event
import app.analytics4.EventSink
import app.update.UpdateType
import app.update.toInt
import com.jaldavex.update.domain.UpdateState

class UpdatePopupTracker(
  trackers: Set<EventSink<*>>
) : AnalyticsTracker(trackers) {

  /**
   * Posts installed_popup_cta without checking any state, so callers decide when an install CTA
   * happened.
   */
  fun trackInstalledPopup(updateType: UpdateType) {
    postEvent(
      Event(
        name = "installed_popup_cta",
        params = mapOf("is_mandatory" to updateTypeParam(updateType))
      )
    )
  }

  /**
   * Always reports is_mandatory as OPTIONAL whatever the popup's real type, with action_name set
   * to later; any other state posts nothing.
   */
  fun trackPopupCtaLater(updateState: UpdateState) {
    when {
      updateState == UpdateState.Proposition ||
          updateState is UpdateState.DownloadFailed -> {
        postEvent(
          Event(
            name = if (updateState == UpdateState.Proposition)
              "update_popup_cta"
            else
              "download_failed_popup_cta",
            params = mapOf(
              "is_mandatory" to updateTypeParam(UpdateType.OPTIONAL),
              "action_name" to "later"
            )
          )
        )
      }

      updateState is UpdateState.DownloadInProgress -> {
        // Nothing to track
      }

      updateState is UpdateState.DownloadSuccessful -> {
        // Nothing to track
      }
    }
  }

  /**
   * Uses the same event names as trackPopupCtaLater, but is_mandatory comes from updateType and
   * action_name is yes.
   */
  fun trackPopupCtaYes(updateState: UpdateState, updateType: UpdateType) {
    when {
      updateState == UpdateState.Proposition ||
          updateState is UpdateState.DownloadFailed -> {
        postEvent(
          Event(
            name = if (updateState == UpdateState.Proposition)
              "update_popup_cta"
            else
              "download_failed_popup_cta",
            params = mapOf(
              "is_mandatory" to updateTypeParam(updateType),
              "action_name" to "yes"
            )
          )
        )
      }

      updateState is UpdateState.DownloadInProgress -> {
        // Nothing to track
      }

      updateState is UpdateState.DownloadSuccessful -> {
        // Nothing to track
      }
    }
  }

  /**
   * Unlike the CTA methods, a shown DownloadSuccessful popup posts installed_popup, and
   * DownloadFailed adds its reason's toString as type_of_error.
   */
  fun trackPopupShown(
    updateState: UpdateState,
    updateType: UpdateType
  ) {
    when {
      updateState == UpdateState.Proposition -> {
        postEvent(
          Event(
            name = "update_popup",
            params = mapOf("is_mandatory" to updateTypeParam(updateType))
          )
        )
      }

      updateState is UpdateState.DownloadFailed -> {
        postEvent(
          Event(
            name = "download_failed_popup",
            params = mapOf(
              "is_mandatory" to updateTypeParam(updateType),
              "type_of_error" to updateState.reason.toString()
            )
          )
        )
      }

      updateState is UpdateState.DownloadInProgress -> {
        // Nothing to track
      }

      updateState is UpdateState.DownloadSuccessful -> {
        postEvent(
          Event(
            name = "installed_popup",
            params = mapOf("is_mandatory" to updateTypeParam(updateType))
          )
        )
      }
    }
  }

  /**
   * Converts through the toInt extension, so for example a type whose toInt is 1 becomes the
   * string "1".
   */
  private fun updateTypeParam(updateType: UpdateType): String {
    return updateType.toInt().toString()
  }

  companion object

}
