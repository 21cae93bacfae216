/*
 * Supplies an RxJava Observable of Boolean: get takes a feature gate from its provider on each
 * call and passes it to provide, which asks MissionModule for the mission regulation stream and
 * returns it through Preconditions.checkNotNullProvided.
 */
package di2;

import app.injection.RegulationFeatureGate;
import app.di.internal.Factory;
import app.di.internal.Preconditions;
import io.reactivex.Observable;
import javax.inject.Provider;

public final class BooleanStreamFactory implements Factory<Observable<Boolean>> {
    private final Provider<RegulationFeatureGate> featureGateProvider;

    public BooleanStreamFactory(Provider<RegulationFeatureGate> featureGateProvider) {
        this.featureGateProvider = featureGateProvider;
    }

    @Override
    public Observable<Boolean> get() {
        return provide(featureGateProvider.get());
    }

    public static Observable<Boolean> provide(RegulationFeatureGate featureGate) {
        return Preconditions.checkNotNullProvided(MissionModule.INSTANCE.observeMissionRegulation(featureGate));
    }
}
