/*
 * Builds a HomeBannerManager from seven dependencies: a UserSessionManager, a
 * UserStatusRepository, a MissionManager, an InAppMessageManager, a WelcomeOfferBannerProvider, a
 * ReminderProvider and a DocumentReminderProvider. Each sits in its own Provider, and create and
 * the constructor take them in that order. get resolves all seven at call time, and newInstance
 * forwards them in the same order, so every call builds a new manager.
 */
package app.reminder2;

import app.inappmessage.InAppMessageManager;
import com.jaldavex.documents.manager.DocumentReminderProvider;
import com.jaldavex.mission.manager.MissionManager;
import com.jaldavex.register.WelcomeOfferBannerProvider;
import com.jaldavex.user.UserSessionManager;
import app.di.internal.Factory;
import javax.inject.Provider;
import user.status.UserStatusRepository;

public final class SessionManagerProvider implements Factory<HomeBannerManager> {
    private final Provider<DocumentReminderProvider> documentsProvider;
    /**
     * featureProvider supplies the InAppMessageManager, the fourth constructor argument.
     */
    private final Provider<InAppMessageManager> featureProvider;
    private final Provider<MissionManager> missionProvider;
    /**
     * sessionProvider supplies the UserSessionManager and sessionStateProvider the
     * UserStatusRepository, the first and second constructor arguments.
     */
    private final Provider<UserSessionManager> sessionProvider;
    private final Provider<UserStatusRepository> sessionStateProvider;
    /**
     * userProvider supplies the WelcomeOfferBannerProvider and userStatusProvider the
     * ReminderProvider, the fifth and sixth constructor arguments.
     */
    private final Provider<WelcomeOfferBannerProvider> userProvider;
    private final Provider<ReminderProvider> userStatusProvider;

    /**
     * Each parameter is stored in the field of its type, so reordering parameters here also means
     * reordering create's signature and its forwarding call.
     */
    public SessionManagerProvider(Provider<UserSessionManager> userSessionManagerProvider, Provider<UserStatusRepository> userStatusRepositoryProvider, Provider<MissionManager> missionManagerProvider, Provider<InAppMessageManager> inAppMessageManagerProvider, Provider<WelcomeOfferBannerProvider> welcomeOfferBannerProvider, Provider<ReminderProvider> reminderProvider, Provider<DocumentReminderProvider> documentReminderProvider) {
        this.sessionProvider = userSessionManagerProvider;
        this.sessionStateProvider = userStatusRepositoryProvider;
        this.missionProvider = missionManagerProvider;
        this.featureProvider = inAppMessageManagerProvider;
        this.userProvider = welcomeOfferBannerProvider;
        this.userStatusProvider = reminderProvider;
        this.documentsProvider = documentReminderProvider;
    }

    public static SessionManagerProvider create(Provider<UserSessionManager> userSessionManagerProvider, Provider<UserStatusRepository> userStatusRepositoryProvider, Provider<MissionManager> missionManagerProvider, Provider<InAppMessageManager> inAppMessageManagerProvider, Provider<WelcomeOfferBannerProvider> welcomeOfferBannerProvider, Provider<ReminderProvider> reminderProvider, Provider<DocumentReminderProvider> documentReminderProvider) {
        return new SessionManagerProvider(userSessionManagerProvider, userStatusRepositoryProvider, missionManagerProvider, inAppMessageManagerProvider, welcomeOfferBannerProvider, reminderProvider, documentReminderProvider);
    }

    /**
     * Argument order here must match the HomeBannerManager constructor exactly.
     */
    public static HomeBannerManager newInstance(UserSessionManager userSessionManager, UserStatusRepository userStatusRepository, MissionManager missionManager, InAppMessageManager inAppMessageManager, WelcomeOfferBannerProvider welcomeOfferBannerProvider, ReminderProvider reminderProvider, DocumentReminderProvider documentReminderProvider) {
        return new HomeBannerManager(userSessionManager, userStatusRepository, missionManager, inAppMessageManager, welcomeOfferBannerProvider, reminderProvider, documentReminderProvider);
    }

    @Override
    public HomeBannerManager get() {
        // The order matches newInstance's parameter list, not the alphabetical field declaration
        // order; documentsProvider comes last.
        return newInstance(this.sessionProvider.get(), this.sessionStateProvider.get(), this.missionProvider.get(), this.featureProvider.get(), this.userProvider.get(), this.userStatusProvider.get(), this.documentsProvider.get());
    }
}
