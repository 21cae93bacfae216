package di2

import app.cache.Option
import app.injection.RegulationFeatureGate
import com.jaldavex.mission.manager.MissionManager
import io.reactivex.m_2

object MissionModule {

    fun observeMissions(
        missionManager: MissionManager
    ): m_2<Option<Int>> {
        // Returns the manager's account-activation stream as is.
        return missionManager.accountActivation
    }

    fun observeMissionRegulation(
        missionRegulationBehavior: RegulationFeatureGate
    ): m_2<Boolean> {
        // Exposes the regulation gate's enabled state as a stream.
        return missionRegulationBehavior.observeEnabled()
    }
}
