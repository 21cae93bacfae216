/*
 * Exposes two mission-related streams as plain functions: the mission manager's account-activation
 * observable and a regulation gate's enabled flag. Both are returned unchanged, with no operators
 * added.
 */
package di2

import app.cache.Option
import app.injection.RegulationFeatureGate
import com.jaldavex.mission.manager.MissionManager
import io.reactivex.Observable

object MissionModule {

    fun observeMissions(
        missionManager: MissionManager
    ): Observable<Option<Int>> {
        return missionManager.accountActivation
    }

    fun observeMissionRegulation(
        missionRegulationBehavior: RegulationFeatureGate
    ): Observable<Boolean> {
        return missionRegulationBehavior.observeEnabled()
    }
}
