/*
 * Holds the challenge banner's state and decides when its progress animation plays. showState
 * stores the mission id, the analytics event, a REGULAR status and the foreground stream, and then
 * pushes the state. getRefreshObservable turns each foreground signal into a delayed tick, but
 * only while the progress tracker holds a true flag or an entry for the mission. markSeen removes
 * that entry, so later ticks stop unless readBoolean still returns true.
 */
package com.jaldavex.mission.ui.banners.challenges

import app.missions2.MissionTracker
import com.jaldavex.mission.manager.MissionManager
import com.jaldavex.mission.manager.MissionProgressTracker
import com.jaldavex.mission.ui.banners.BaseMissionBannerViewModel
import com.jaldavex.sdk.extension.isTrue
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import mission.mapping.MissionStatus
import java.util.concurrent.TimeUnit

class ChallengeViewModel(
    manager: MissionManager,
    analyticsManager: MissionTracker,
    private val progressionManager: MissionProgressTracker
) : BaseMissionBannerViewModel<ChallengeBannerViewState>(
    manager = manager,
    analyticsManager = analyticsManager,
    currentViewState = ChallengeBannerViewState()
) {

    private var foregroundObservable: Observable<Boolean>? = null

    fun getRefreshObservable(): Observable<Unit> =
        foregroundObservable?.switchMap { shouldRefresh(it) } ?: Observable.never()

    private fun shouldRefresh(isForeground: Boolean): Observable<Unit> =
        if (isForeground && missionId?.let(::hasProgression).isTrue()) {
            Observable.timer(750, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).map { Unit }
        } else {
            Observable.never()
        }

    private fun hasProgression(missionId: String) =
        progressionManager.readBoolean(missionId) ||
            progressionManager.contains(missionId)

    /**
     * Returns null and changes nothing when no missionId has been set.
     */
    fun markSeen() = missionId?.let { progressionManager.remove(it) }

    fun showState(
        state: ChallengeBannerViewState,
        missionId: String?,
        analyticsEvent: String?,
        foregroundObservable: Observable<Boolean>?
    ) {
        // These fields are set before updateState because renderState calls getRefreshObservable,
        // which reads missionId and foregroundObservable.
        this.missionId = missionId
        this.analyticsEvent = analyticsEvent
        this.missionType = MissionStatus.REGULAR
        this.foregroundObservable = foregroundObservable
        updateState { state }
    }
}
