package app.inappmessage;

import app.ui2.SystemWrapper;

import bet.PlaceBetStatus;

import com.jaldavex.mission.manager.MissionManager;
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver;
import com.jaldavex.user.UserSessionManager;

import app.di.internal.d_2;

import o30.a_2;

/**
 * Builds an InAppMessageManager from six dependencies. None of them is read until get() runs.
 */
public final class InAppMessageManagerFactory implements d_2<InAppMessageManager> {

    private final a_2<InAppMessageRepository> messageRepositoryProvider;
    private final a_2<UserSessionManager> userProvider;
    private final a_2<MissionManager> missionManagerProvider;
    private final a_2<AppLifecycleObserver> lifecycleObserverProvider;
    /**
     * analyticsProvider yields a SystemWrapper; bind by type, not by field name.
     */
    private final a_2<SystemWrapper> analyticsProvider;
    private final a_2<io.reactivex.m_2<PlaceBetStatus>> eventStreamProvider;

    public InAppMessageManagerFactory(
            a_2<InAppMessageRepository> messageRepositoryProvider,
            a_2<UserSessionManager> userProvider,
            a_2<MissionManager> missionManagerProvider,
            a_2<AppLifecycleObserver> lifecycleObserverProvider,
            a_2<SystemWrapper> analyticsProvider,
            a_2<io.reactivex.m_2<PlaceBetStatus>> eventStreamProvider) {
        this.messageRepositoryProvider = messageRepositoryProvider;
        this.userProvider = userProvider;
        this.missionManagerProvider = missionManagerProvider;
        this.lifecycleObserverProvider = lifecycleObserverProvider;
        this.analyticsProvider = analyticsProvider;
        this.eventStreamProvider = eventStreamProvider;
    }

    /**
     * Re-reads all six fields and constructs a new InAppMessageManager on every call; no instance
     * is kept.
     */
    @Override
    public InAppMessageManager get() {
        return provideManager(messageRepositoryProvider.get(), userProvider.get(), missionManagerProvider.get(),
                lifecycleObserverProvider.get(), analyticsProvider.get(), eventStreamProvider.get());
    }

    /**
     * Static equivalent of the constructor, taking the arguments in the same order.
     */
    public static InAppMessageManagerFactory create(
            a_2<InAppMessageRepository> messageRepositoryProvider,
            a_2<UserSessionManager> userProvider,
            a_2<MissionManager> missionManagerProvider,
            a_2<AppLifecycleObserver> lifecycleObserverProvider,
            a_2<SystemWrapper> analyticsProvider,
            a_2<io.reactivex.m_2<PlaceBetStatus>> eventStreamProvider) {
        return new InAppMessageManagerFactory(
                messageRepositoryProvider,
                userProvider,
                missionManagerProvider,
                lifecycleObserverProvider,
                analyticsProvider,
                eventStreamProvider);
    }

    /**
     * Callable without a factory. The arguments pass straight to the InAppMessageManager
     * constructor in the same order, and every call returns a new instance.
     */
    public static InAppMessageManager provideManager(
            InAppMessageRepository messageRepository,
            UserSessionManager user,
            MissionManager missionManager,
            AppLifecycleObserver lifecycleObserver,
            SystemWrapper analytics,
            io.reactivex.m_2<PlaceBetStatus> eventStream) {
        return new InAppMessageManager(
                messageRepository,
                user,
                missionManager,
                lifecycleObserver,
                analytics,
                eventStream);
    }
}
