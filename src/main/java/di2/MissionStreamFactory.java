/*
 * Supplies an RxJava Observable of Option<Integer> built from a MissionManager: get pulls the
 * manager from its provider on each call and hands it to provideStream, which asks MissionModule
 * for the missions stream.
 */
package di2;

import app.cache.Option;
import com.jaldavex.mission.manager.MissionManager;
import app.di.internal.Factory;
import app.di.internal.Preconditions;
import io.reactivex.Observable;
import javax.inject.Provider;

public final class MissionStreamFactory implements Factory<Observable<Option<Integer>>> {
    private final Provider<MissionManager> missionManagerProvider;

    public MissionStreamFactory(Provider<MissionManager> missionManagerProvider) {
        this.missionManagerProvider = missionManagerProvider;
    }

    @Override
    public Observable<Option<Integer>> get() {
        return provideStream(missionManagerProvider.get());
    }

    public static MissionStreamFactory create(Provider<MissionManager> missionManagerProvider) {
        return new MissionStreamFactory(missionManagerProvider);
    }

    /**
     * Being static, it can be called with a manager directly, without a factory instance; the
     * stream passes through Preconditions.checkNotNullProvided before it is returned.
     */
    public static Observable<Option<Integer>> provideStream(MissionManager missionManager) {
        return Preconditions.checkNotNullProvided(MissionModule.INSTANCE.observeMissions(missionManager));
    }
}
