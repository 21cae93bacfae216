/*
 * Builds InAppMessageManager instances for dependency injection from six providers: the message
 * repository, user session, mission manager, app lifecycle observer, a SystemWrapper, and an
 * observable of PlaceBetStatus events. The constructor only stores the providers; each get call
 * asks every provider for a value and passes the six results to provideManager, which constructs a
 * new manager. create is a static alternative to the constructor, and provideManager can be called
 * directly when the dependencies are already in hand.
 */
package app.inappmessage;

import app.ui2.SystemWrapper;

import placebet.PlaceBetStatus;

import com.jaldavex.mission.manager.MissionManager;
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver;
import com.jaldavex.user.UserSessionManager;

import app.di.internal.Factory;

import javax.inject.Provider;

public final class InAppMessageManagerFactory implements Factory<InAppMessageManager> {

    private final Provider<InAppMessageRepository> messageRepositoryProvider;
    private final Provider<UserSessionManager> userProvider;
    private final Provider<MissionManager> missionManagerProvider;
    private final Provider<AppLifecycleObserver> lifecycleObserverProvider;
    private final Provider<SystemWrapper> analyticsProvider;
    private final Provider<io.reactivex.Observable<PlaceBetStatus>> eventStreamProvider;

    /**
     * Stores the providers without calling them, so no dependency is created until get runs.
     */
    public InAppMessageManagerFactory(
            Provider<InAppMessageRepository> messageRepositoryProvider,
            Provider<UserSessionManager> userProvider,
            Provider<MissionManager> missionManagerProvider,
            Provider<AppLifecycleObserver> lifecycleObserverProvider,
            Provider<SystemWrapper> analyticsProvider,
            Provider<io.reactivex.Observable<PlaceBetStatus>> eventStreamProvider) {
        this.messageRepositoryProvider = messageRepositoryProvider;
        this.userProvider = userProvider;
        this.missionManagerProvider = missionManagerProvider;
        this.lifecycleObserverProvider = lifecycleObserverProvider;
        this.analyticsProvider = analyticsProvider;
        this.eventStreamProvider = eventStreamProvider;
    }

    /**
     * Resolves all six providers on each call and builds a new manager every time; whether
     * managers share dependencies depends on what each provider returns.
     */
    @Override
    public InAppMessageManager get() {
        return provideManager(messageRepositoryProvider.get(), userProvider.get(), missionManagerProvider.get(),
                lifecycleObserverProvider.get(), analyticsProvider.get(), eventStreamProvider.get());
    }

    public static InAppMessageManagerFactory create(
            Provider<InAppMessageRepository> messageRepositoryProvider,
            Provider<UserSessionManager> userProvider,
            Provider<MissionManager> missionManagerProvider,
            Provider<AppLifecycleObserver> lifecycleObserverProvider,
            Provider<SystemWrapper> analyticsProvider,
            Provider<io.reactivex.Observable<PlaceBetStatus>> eventStreamProvider) {
        return new InAppMessageManagerFactory(
                messageRepositoryProvider,
                userProvider,
                missionManagerProvider,
                lifecycleObserverProvider,
                analyticsProvider,
                eventStreamProvider);
    }

    /**
     * Passes the arguments straight through in the order received, with no null checks here.
     */
    public static InAppMessageManager provideManager(
            InAppMessageRepository messageRepository,
            UserSessionManager user,
            MissionManager missionManager,
            AppLifecycleObserver lifecycleObserver,
            SystemWrapper analytics,
            io.reactivex.Observable<PlaceBetStatus> eventStream) {
        return new InAppMessageManager(
                messageRepository,
                user,
                missionManager,
                lifecycleObserver,
                analytics,
                eventStream);
    }
}
