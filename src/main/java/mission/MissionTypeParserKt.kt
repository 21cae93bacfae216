package mission

import app.logging2.logThrowable
import com.jaldavex.sdk.extension.ExtensionException
import mission.MissionStatus as MissionType

/**
 * Returns the MissionStatus whose value equals this string exactly. With no match, it logs an
 * ExtensionException and returns null rather than throwing.
 */
fun String.toMissionType(): MissionType? =
    MissionType
        .values()
        .firstOrNull { missionType ->
            missionType.value == this
        }
        .also { missionType ->
            if (missionType == null) {
                ExtensionException("Unkown value -> $this without default value").logThrowable()
            }
        }
