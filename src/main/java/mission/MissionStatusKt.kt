/*
 * DECLINED and ERROR count as neither terminal nor active.
 */
package mission

val MissionStatus2.isTerminal: Boolean
    get() = listOf(MissionStatus2.FINISHED, MissionStatus2.EXPIRED, MissionStatus2.LOST).contains(this)

val MissionStatus2.isActive: Boolean
    get() = listOf(MissionStatus2.OPTED_OUT, MissionStatus2.STARTED, MissionStatus2.READY_TO_CLAIM).contains(this)
