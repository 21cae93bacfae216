/*
 * Returns the ScoreboardStatus whose value equals this string exactly; when nothing matches, it
 * logs an ExtensionException and returns null.
 */
package com.jaldavex.scoreboard.domain

import app.logging2.logThrowable
import com.jaldavex.sdk.extension.ExtensionException

fun String.toLiveDisplayStatus(): ScoreboardStatus? =
    ScoreboardStatus.values().find {liveDisplayStatus -> this == liveDisplayStatus.value }
        ?: run {
            logThrowable(
                ExtensionException("Unkown value -> $this without default value")
            )
            null
        }
