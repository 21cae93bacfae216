/*
 * Turns a nullable string into a SportEventType, defaulting to Match, and maps each type to the
 * name of its id key.
 */
package app.sport.model

import app.logging2.logThrowable
import com.jaldavex.sdk.extension.ExtensionException

fun String?.toIdType(): SportEventType = this?.let { value ->
    SportEventType.values()
        .firstOrNull { it.value == value }
        ?: run {
            // An unmatched non-null value is logged before falling back to Match, while null input
            // falls back without logging.
            val unknownType = ExtensionException("Unkown value -> $value without default value")
            unknownType.logThrowable()
            null
        }
} ?: SportEventType.Match

fun SportEventType.toIdKey() = when (this) {
    SportEventType.Match -> "matchId"
    SportEventType.Stage -> "stageId"
}
