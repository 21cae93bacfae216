/*
 * Builds the scoreboard's time label from its elapsed seconds and an optional title, joining the
 * clock and the title with " - " when both exist.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard

import com.jaldavex.androidsportmodule.domain.models.Scoreboard
import app.format.DateFormatter

class ElapsedTimeFormatter {

    fun format(scoreboard: Scoreboard, title: String?): String {
        val elapsedTime = scoreboard.elapsedTime
        // Example: elapsedTime 0 with title "Break" gives "Break", and elapsed 0 with no title
        // gives an empty string.
        val result = when {
            title == null && elapsedTime <= 0 ->
                ""

            title != null && elapsedTime > 0 ->
                DateFormatter.formatSecondsAsClock(elapsedTime) + " - " + title
            title != null && elapsedTime <= 0 ->
                title
            else ->
                DateFormatter.formatSecondsAsClock(elapsedTime)
        }

        return result
    }
}
