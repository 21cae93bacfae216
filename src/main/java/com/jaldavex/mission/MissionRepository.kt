/*
 * Fetches mission data over HTTP through a Retrofit MissionApi created once in the constructor and
 * returns RxJava streams. Each read calls one endpoint and maps the DTO result to its domain model
 * inside map, so an exception while mapping arrives as the stream's error. The two writes return
 * the endpoint's Completable unchanged. Only mission mapping needs the SystemWrapper.
 */
package com.jaldavex.mission

import app.ui2.SystemWrapper
import com.jaldavex.mission.dto.MissionDto
import com.jaldavex.mission.dto.MissionEligibilitiesDto
import com.jaldavex.mission.dto.MissionRewardDto
import com.jaldavex.mission.dto.MissionTncDto
import com.jaldavex.mission.model.Mission
import io.reactivex.Completable
import io.reactivex.Single
import mission.MissionEligibilities
import mission.MissionReward
import mission.MissionTnc
import mission.toMission
import mission.toMissionEligibilities
import mission.toMissionReward
import mission.toMissionTnc
import retrofit2.Retrofit

class MissionRepository(retrofit: Retrofit, private val systemWrapper: SystemWrapper) {
    private val service: MissionApi = retrofit.create<MissionApi>(MissionApi::class.java)

    fun getMissionRewards(missionIdentifier: String): Single<List<MissionReward>> {
        // Rewards come from the API's claimRewards endpoint.
        return service.claimRewards(missionIdentifier).map(::mapRewards)
    }

    fun getMission(missionIdentifier: String): Single<Mission> {
        return service.getMission(missionIdentifier).map(::mapMission)
    }

    fun getMissionEligibilities(
        prematchIds: List<Long>,
        liveIds: List<Long>
    ): Single<List<MissionEligibilities>> {
        return service.getMissionEligibilities(prematchIds, liveIds).map(::mapEligibilities)
    }

    fun getMissionTnc(): Single<MissionTnc> {
        return service.getTermsAndConditions().map(::mapTnc)
    }

    fun getMissions(): Single<List<Mission>> {
        return service.getMissions().map(::mapMissions)
    }

    fun completeMission(missionIdentifier: String): Completable {
        // Maps to the optIn endpoint, while dismissMission below maps to cancelOptIn.
        return service.optIn(missionIdentifier)
    }

    fun dismissMission(missionIdentifier: String): Completable {
        return service.cancelOptIn(missionIdentifier)
    }

    private fun mapRewards(rewards: List<MissionRewardDto>) = rewards.map(MissionRewardDto::toMissionReward)

    private fun mapMission(mission: MissionDto) = mission.toMission(systemWrapper)

    private fun mapEligibilities(mission: List<MissionEligibilitiesDto>) = mission.map(MissionEligibilitiesDto::toMissionEligibilities)

    private fun mapTnc(tnc: MissionTncDto) = tnc.toMissionTnc()

    /**
     * Reuses mapMission so every mission in the list is converted with the same SystemWrapper; an
     * empty list maps to an empty list.
     */
    private fun mapMissions(missions: List<MissionDto>) = missions.map(::mapMission)
}
