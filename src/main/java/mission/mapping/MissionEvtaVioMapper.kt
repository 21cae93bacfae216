package mission.mapping

import com.jaldavex.mission.dto.MissionDisplayEvtaVioDto
import com.jaldavex.mission.model.display.MissionDisplayEvtaVio
import mission.MissionStatus as MissionState
import mission.toMissionType

/**
 * A missing status defaults to Succeeded; only body may stay null.
 */
fun MissionDisplayEvtaVioDto.toEvtaVio(): MissionDisplayEvtaVio = MissionDisplayEvtaVio(
    title = title ?: "",
    body = body,
    status = status?.toMissionType() ?: MissionState.Succeeded
)
