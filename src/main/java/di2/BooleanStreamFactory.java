package di2;

import app.injection.RegulationFeatureGate;
import app.di.internal.Factory;
import app.di.internal.Preconditions;
import io.reactivex.Observable;

public final class BooleanStreamFactory implements Factory<Observable<Boolean>> {

    @Override
    public Observable<Boolean> get() {
        return provide(null);
    }

    public static Observable<Boolean> provide(RegulationFeatureGate featureGate) {
        // checkNotNullFromProvides throws if observeMissionRegulation returns null, so get() never
        // returns null.
        return Preconditions.checkNotNullProvided(MissionModule.INSTANCE.observeMissionRegulation(featureGate));
    }
}
