package app.reminder2;

import app.inappmessage.InAppMessageManager;
import com.jaldavex.documents.manager.DocumentReminderProvider;
import com.jaldavex.mission.manager.MissionManager;
import com.jaldavex.register.WelcomeOfferBannerProvider;
import com.jaldavex.user.UserSessionManager;
import app.di.internal.d_2;
import o30.a_2;
import user.status.UserStatusRepository;

/**
 * Builds a HomeBannerManager from seven dependencies. The field names do not follow the types they
 * hold: featureProvider holds the InAppMessageManager, userProvider the
 * WelcomeOfferBannerProvider, and userStatusProvider the ReminderProvider.
 */
public final class SessionManagerProvider implements d_2<HomeBannerManager> {
    private final a_2<DocumentReminderProvider> documentsProvider;
    private final a_2<InAppMessageManager> featureProvider;
    private final a_2<MissionManager> missionProvider;
    private final a_2<UserSessionManager> sessionProvider;
    private final a_2<UserStatusRepository> sessionStateProvider;
    private final a_2<WelcomeOfferBannerProvider> userProvider;
    private final a_2<ReminderProvider> userStatusProvider;

    public SessionManagerProvider(a_2<UserSessionManager> userSessionManagerProvider, a_2<UserStatusRepository> userStatusRepositoryProvider, a_2<MissionManager> missionManagerProvider, a_2<InAppMessageManager> inAppMessageManagerProvider, a_2<WelcomeOfferBannerProvider> welcomeOfferBannerProvider, a_2<ReminderProvider> reminderProvider, a_2<DocumentReminderProvider> documentReminderProvider) {
        this.sessionProvider = userSessionManagerProvider;
        this.sessionStateProvider = userStatusRepositoryProvider;
        this.missionProvider = missionManagerProvider;
        this.featureProvider = inAppMessageManagerProvider;
        this.userProvider = welcomeOfferBannerProvider;
        this.userStatusProvider = reminderProvider;
        this.documentsProvider = documentReminderProvider;
    }

    public static SessionManagerProvider create(a_2<UserSessionManager> userSessionManagerProvider, a_2<UserStatusRepository> userStatusRepositoryProvider, a_2<MissionManager> missionManagerProvider, a_2<InAppMessageManager> inAppMessageManagerProvider, a_2<WelcomeOfferBannerProvider> welcomeOfferBannerProvider, a_2<ReminderProvider> reminderProvider, a_2<DocumentReminderProvider> documentReminderProvider) {
        return new SessionManagerProvider(userSessionManagerProvider, userStatusRepositoryProvider, missionManagerProvider, inAppMessageManagerProvider, welcomeOfferBannerProvider, reminderProvider, documentReminderProvider);
    }

    public static HomeBannerManager newInstance(UserSessionManager userSessionManager, UserStatusRepository userStatusRepository, MissionManager missionManager, InAppMessageManager inAppMessageManager, WelcomeOfferBannerProvider welcomeOfferBannerProvider, ReminderProvider reminderProvider, DocumentReminderProvider documentReminderProvider) {
        return new HomeBannerManager(userSessionManager, userStatusRepository, missionManager, inAppMessageManager, welcomeOfferBannerProvider, reminderProvider, documentReminderProvider);
    }

    /**
     * The arguments follow the constructor's parameter order: session manager, status repository,
     * mission manager, in-app messages, welcome offer, reminder, documents. Several of these are
     * distinct types, so a misordered call would not compile, but check by type, not by field
     * name. Each call builds a new manager.
     */
    @Override
    public HomeBannerManager get() {
        return newInstance(this.sessionProvider.get(), this.sessionStateProvider.get(), this.missionProvider.get(), this.featureProvider.get(), this.userProvider.get(), this.userStatusProvider.get(), this.documentsProvider.get());
    }
}
