/*
 * Maps mission DTOs and their children to Mission models. Status, claimables and display go
 * through their own mappers. Server delays in seconds are turned into local millisecond timestamps
 * from the device clock. Parents map their children through toChildMission with the same
 * SystemWrapper. Children always get null children, so nesting stops at one level.
 */
package mission

import app.ui2.SystemWrapper
import com.jaldavex.mission.dto.MissionChildDto
import com.jaldavex.mission.dto.MissionDto
import com.jaldavex.mission.model.Mission
import mission2.ClaimableMapper
import mission.mapping.toDisplay

internal fun MissionChildDto.toChildMission(systemWrapper: SystemWrapper): Mission {
    val status = MissionStatus2.fromStatusString(status)
    val claimables = ClaimableMapper.toClaimables(claimables.orEmpty())
    val mapDisplay = display?.toDisplay()
    val startDate = startDate
    val endDate = endDate
    // now in milliseconds plus the delay times 1000. A 90-second delay gives now + 90000, and a
    // missing delay gives now. The clock is read once for start and once for end, so the two bases
    // can differ slightly.
    val startLocalDate = systemWrapper.currentTimeMillis() + ((startDelayInS ?: 0) * 1000)
    val endLocalDate = systemWrapper.currentTimeMillis() + ((endDelayInS ?: 0) * 1000)

    return Mission(
        identifier = identifier,
        concreteMissionIdentifier = concreteMissionIdentifier,
        status = status,
        claimables = claimables,
        display = mapDisplay,
        children = null,
        startDate = startDate,
        endDate = endDate,
        startLocalTimestamp = startLocalDate,
        endLocalTimestamp = endLocalDate
    )
}

fun MissionDto.toMission(systemWrapper: SystemWrapper): Mission {
    val status = MissionStatus2.fromStatusString(status)
    val claimables = ClaimableMapper.toClaimables(claimables.orEmpty())
    val mapDisplay = display?.toDisplay()
    val startDate = startDate
    val endDate = endDate
    val startLocalDate = systemWrapper.currentTimeMillis() + ((startDelayInS ?: 0) * 1000)
    val endLocalDate = systemWrapper.currentTimeMillis() + ((endDelayInS ?: 0) * 1000)
    // A null child list stays null rather than becoming empty.
    val children = children?.map {
        it.toChildMission(systemWrapper)
    }

    return Mission(
        identifier = identifier,
        concreteMissionIdentifier = concreteMissionIdentifier,
        status = status,
        claimables = claimables,
        display = mapDisplay,
        children = children,
        startDate = startDate,
        endDate = endDate,
        startLocalTimestamp = startLocalDate,
        endLocalTimestamp = endLocalDate
    )
}
