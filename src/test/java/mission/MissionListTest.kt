/*
 * Checks how mission DTOs map to domain missions: the backend's v2/me/missions list, parsed with
 * Moshi and mapped by toMission against a clock fixed at 1000 ms, plus hand-built DTOs for status
 * strings, claimables, children, the max reward and the no-conditions check. Timestamps come out
 * as the clock's millis plus the delays, which are in seconds, times 1000.
 */
package mission

import app.ui2.SystemWrapper
import backend.server.StandInBackend
import com.jaldavex.mission.dto.MissionChildDto
import com.jaldavex.mission.dto.MissionClaimRulesDto
import com.jaldavex.mission.dto.MissionClaimableDto
import com.jaldavex.mission.dto.MissionConditionsDto
import com.jaldavex.mission.dto.MissionDisplayDto
import com.jaldavex.mission.dto.MissionDto
import com.jaldavex.mission.model.claimable.Claimable
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.missions.isWithoutConditions
import mission.mapping.MissionStatus as MissionDisplayType
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import java.math.BigDecimal

class MissionListTest {
    /**
     * A class rule, so one backend serves all of this class's tests.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    /**
     * A fixed now of 1000 ms makes every derived timestamp exact.
     */
    private val clock = object : SystemWrapper() {
        override fun currentTimeMillis() = 1_000L
    }

    @Test
    fun theServersMissionListMapsToMissions() {
        // A logged-in Retrofit; the raw call through its callFactory returns the server's JSON,
        // which is parsed here rather than through a service interface.
        val retrofit = backend.loggedIn()
        val body = retrofit.callFactory()
            .newCall(Request.Builder().url(retrofit.baseUrl().resolve("v2/me/missions")!!).build())
            .execute().body!!.string()
        // List<MissionDto> as a Moshi type, since a Kotlin generic cannot be passed as a Class.
        val type = Types.newParameterizedType(List::class.java, MissionDto::class.java)
        val dtos = Moshi.Builder().build().adapter<List<MissionDto>>(type).fromJson(body)!!

        val missions = dtos.map { it.toMission(clock) }

        // Missions keep the server's order.
        assertEquals(listOf("first-bet", "weekend-multiple", "welcome-master"), missions.map { it.identifier })
        assertEquals(listOf(MissionStatus2.OPTED_OUT, MissionStatus2.STARTED, MissionStatus2.STARTED), missions.map { it.status })
        assertEquals(listOf(MissionDisplayType.REGULAR, MissionDisplayType.STAR, MissionDisplayType.MASTER), missions.map { it.display?.type })
        // Delays are seconds from now: the missions started a minute ago.
        assertEquals(1_000L + 604_800_000L, missions[0].endLocalTimestamp)
        // A minute earlier: 1 000 − 60 000 = −59 000 ms; the end, 604 800 000 ms, is 604 800 s, or
        // seven days, after now.
        assertEquals(1_000L - 60_000L, missions[0].startLocalTimestamp)
    }

    @Test
    fun statusesClaimablesAndChildrenFollowTheirRules() {
        val mission = MissionDto(
            identifier = "m",
            concreteMissionIdentifier = null,
            status = "ready_to_claim",
            claimables = listOf(
                MissionClaimableDto(type = "DRADALOR", content = mapOf("amount" to "5.5")),
                MissionClaimableDto(type = "BONUSMONEY", content = mapOf("amount" to "ten")),
            ),
            children = listOf(MissionChildDto(identifier = "c", concreteMissionIdentifier = null, status = "READY_TO_CLAIM")),
        ).toMission(clock)

        // Status strings match exactly: any other case is an error status. A missing start delay means now.
        assertEquals(MissionStatus2.ERROR, mission.status)
        assertEquals(1_000L, mission.startLocalTimestamp)
        // The DRADALOR amount "5.5" parses to a Freebet of 5.5.
        assertEquals(Claimable.Freebet(5.5), mission.claimables[0])
        // The BONUSMONEY amount "ten" is not a number, so this claimable maps to None.
        assertEquals(Claimable.None::class, mission.claimables[1]::class)
        assertEquals(MissionStatus2.READY_TO_CLAIM, mission.children!!.single().status)
        // A child without children maps to null, not to an empty list.
        assertNull(mission.children!!.single().children)
    }

    @Test
    fun theMaxRewardIsTheFixedAmountElseTheCappedShareOfTheStake() {
        // Half the stake, capped at 5: a stake of 8 gives 4.0, a stake of 20 gives 10, capped to
        // 5.0, and a null stake gives null.
        val percentage = MissionDto(
            identifier = "v",
            concreteMissionIdentifier = null,
            claimRules = MissionClaimRulesDto(rewardPercentage = 0.5, rewardLimit = 5.0),
        ).toMissionEligible()
        // A fixed amount of 3.0 is returned whatever the stake.
        val fixed = MissionDto(identifier = "f", concreteMissionIdentifier = null, claimRules = MissionClaimRulesDto(amount = 3.0)).toMissionEligible()

        assertEquals(4.0, percentage.calculateMaxReward(BigDecimal("8"))!!, 0.001)
        assertEquals(5.0, percentage.calculateMaxReward(BigDecimal("20"))!!, 0.001)
        assertNull(percentage.calculateMaxReward(null))
        assertEquals(3.0, fixed.calculateMaxReward(BigDecimal("20"))!!, 0.001)
    }

    @Test
    fun aMissionAskingNoLiveBetAndNoSportCompetitionOrMatchIsWithoutConditions() {
        // Only a minimum stake is set, which is not one of the live, sport, competition or match
        // conditions.
        val mission = MissionDto(
            identifier = "any-bet",
            concreteMissionIdentifier = null,
            display = MissionDisplayDto(conditions = MissionConditionsDto(minStake = 2.0)),
        ).toMission(clock)

        assertTrue(mission.isWithoutConditions())
    }
}
