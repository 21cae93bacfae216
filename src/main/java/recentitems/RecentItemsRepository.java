package recentitems;

/**
 * Built by the app component with what it holds; keeps them for its users.
 */
public class RecentItemsRepository {
    private final recents.RecentsStore recentsStore;
    private final com.jaldavex.user.UserSessionManager userSessionManager;
    private final compliance.ComplianceRepository complianceRepository;

    public RecentItemsRepository(recents.RecentsStore recentsStore, com.jaldavex.user.UserSessionManager userSessionManager, compliance.ComplianceRepository complianceRepository) {
        this.recentsStore = recentsStore;
        this.userSessionManager = userSessionManager;
        this.complianceRepository = complianceRepository;
    }
}
