/*
 * Builds MyBetsCountManager instances for dependency injection. Six Providers are captured at
 * construction, and each get call asks every provider for a value and hands the six values, in a
 * fixed order, to newInstance, which constructs a new manager. create is a static shortcut to the
 * constructor, and newInstance can be called directly when the dependencies are already in hand.
 * No state besides the providers is kept, so get may be called repeatedly and each call yields a
 * separate manager object.
 */
package betting.live;

import com.jaldavex.sdk.lifecycle.AppLifecycleObserver;
import com.jaldavex.user.UserSessionManager;
import app.di.internal.Factory;
import javax.inject.Provider;
import app.logging2.Logger;
import app.evtavio.MyBetsCountRepository;
import placebet.PlaceBetStatus;
import app.injection.RegulationFeatureGate;

public final class SessionProvider implements Factory<MyBetsCountManager> {
    private final Provider<UserSessionManager> userProvider;
    private final Provider<AppLifecycleObserver> lifecycleObserverProvider;
    private final Provider<RegulationFeatureGate> configProvider;
    private final Provider<MyBetsCountRepository> repositoryProvider;
    private final Provider<Logger> analyticsProvider;
    private final Provider<io.reactivex.Observable<PlaceBetStatus>> eventsProvider;

    /**
     * Stores the providers without calling them; values are requested only when get runs.
     */
    public SessionProvider(Provider<UserSessionManager> userProvider,
                           Provider<AppLifecycleObserver> lifecycleObserverProvider,
                           Provider<RegulationFeatureGate> configProvider,
                           Provider<MyBetsCountRepository> repositoryProvider,
                           Provider<Logger> analyticsProvider,
                           Provider<io.reactivex.Observable<PlaceBetStatus>> eventsProvider) {
        this.userProvider = userProvider;
        this.lifecycleObserverProvider = lifecycleObserverProvider;
        this.configProvider = configProvider;
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.eventsProvider = eventsProvider;
    }

    public static SessionProvider create(Provider<UserSessionManager> userProvider,
                                         Provider<AppLifecycleObserver> lifecycleObserverProvider,
                                         Provider<RegulationFeatureGate> configProvider,
                                         Provider<MyBetsCountRepository> repositoryProvider,
                                         Provider<Logger> analyticsProvider,
                                         Provider<io.reactivex.Observable<PlaceBetStatus>> eventsProvider) {
        return new SessionProvider(
            userProvider, lifecycleObserverProvider, configProvider, repositoryProvider, analyticsProvider, eventsProvider
        );
    }

    /**
     * Builds a manager from ready-made dependencies; each call constructs a new
     * MyBetsCountManager, passing the arguments in the order its parameters list them.
     */
    public static MyBetsCountManager newInstance(UserSessionManager userSessionManager,
                                                 AppLifecycleObserver lifecycleObserver,
                                                 RegulationFeatureGate featureGate,
                                                 MyBetsCountRepository repository,
                                                 Logger logger,
                                                 io.reactivex.Observable<PlaceBetStatus> events) {
        return new MyBetsCountManager(
            userSessionManager, lifecycleObserver, featureGate, repository, logger, events
        );
    }

    @Override
    public MyBetsCountManager get() {
        return newInstance(
            userProvider.get(),
            lifecycleObserverProvider.get(),
            configProvider.get(),
            repositoryProvider.get(),
            analyticsProvider.get(),
            eventsProvider.get()
        );
    }
}
