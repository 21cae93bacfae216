/*
 * Decides whether a feature is on for the app's regulation. FR and PT defer to a feature flip,
 * while PL and COM are always off.
 */
package app.injection

import app.meldalio.FeatureFlipRegistry
import config.AppRegulation
import io.reactivex.Observable
import javax.inject.Inject

class RegulationFeatureGate @Inject constructor(
    private val featureFlipManager: FeatureFlipRegistry,
    private val appRegulation: AppRegulation
) {
    /**
     * Read fresh on each access. With no else branch, every new regulation must get an explicit
     * branch here.
     */
    val isEnabled: Boolean
        get() = when (appRegulation) {
            AppRegulation.FR,
            AppRegulation.PT,
            -> featureFlipManager.missionFrontFeatureEnableFeature.isEnabled()
            AppRegulation.PL,
            AppRegulation.COM,
            -> false
        }

    /**
     * For PL and COM, this emits a single false and completes, so subscribers get no further
     * updates.
     */
    fun observeEnabled(): Observable<Boolean> = when (appRegulation) {
        AppRegulation.FR,
        AppRegulation.PT,
        -> featureFlipManager.missionFrontFeatureEnableFeature.observeEnabled()
        AppRegulation.PL,
        AppRegulation.COM,
        -> Observable.just(false)
    }
}
