package di2;

import app.injection.RegulationFeatureGate;
import app.di.internal.Factory;
import app.di.internal.Preconditions;
import io.reactivex.m_2;

public final class BooleanStreamFactory implements Factory<m_2<Boolean>> {

    @Override
    public m_2<Boolean> get() {
        return provide(null);
    }

    public static m_2<Boolean> provide(RegulationFeatureGate featureGate) {
        // checkNotNullFromProvides throws if observeMissionRegulation returns null, so get() never
        // returns null.
        return Preconditions.checkNotNullFromProvides(MissionModule.INSTANCE.observeMissionRegulation(featureGate));
    }
}
