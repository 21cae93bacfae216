/*
 * Claims a mission through the manager while racing it against an 800 ms timer, so the loading
 * indicator appears only for slow claims and is hidden once the claim succeeds or fails.
 * Successful claims are reported to the tracker.
 */
package com.jaldavex.androidsportmodule.domain.mission.claim

import app.missions2.MissionTracker
import com.jaldavex.mission.manager.MissionManager
import com.jaldavex.mission.model.Mission
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import mission.MissionReward
import java.util.concurrent.TimeUnit

class MissionClaim(
    private val missionManager: MissionManager,
    private val analyticsManager: MissionTracker
) {
    interface LoadingListener {
        fun stopLoading()
        fun startLoading()
    }

    /**
     * Succeeds with the first non-empty reward list. An empty claim result is filtered out like
     * the timer tick, so the Single then fails with NoSuchElementException. Example: a 1200 ms
     * claim calls startLoading at 800 ms and stopLoading at 1200 ms, while a 300 ms claim calls
     * only stopLoading.
     */
    fun claimMission(mission: Mission, loadingListener: LoadingListener) =
        Single.merge(
            missionManager.claimMission(mission),
            Single.timer(CLAIM_MAXIMUM_LOADING_DELAY, TimeUnit.MILLISECONDS)
                .map { emptyList<MissionReward>() })
            .observeOn(AndroidSchedulers.mainThread())
            .let {
                // Created once per claimMission call, so every subscription to the returned Single
                // shares it.
                var isLoaded = false
                it.doOnNext {
                    // Start loading only when the claim takes longer than the timer
                    when {
                        it.isEmpty() && !isLoaded -> loadingListener.startLoading()
                        it.isNotEmpty() -> isLoaded = true
                    }
                }
            }
            .filter { it.isNotEmpty() }
            .firstOrError()
            .doOnEvent { _, _ -> loadingListener.stopLoading() }
            .doOnSuccess { analyticsManager.trackMissionClaim(mission.concreteMissionIdentifier, false) }

    private companion object {
        const val CLAIM_MAXIMUM_LOADING_DELAY = 800L
    }
}
