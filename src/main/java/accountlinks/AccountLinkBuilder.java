package accountlinks;

/**
 * Built by the app component with what it holds; keeps them for its users.
 */
public class AccountLinkBuilder {
    private final com.jaldavex.user.UserSessionManager userManager;
    private final weblinks.WebLinkRepository webLinkRepository;

    public AccountLinkBuilder(com.jaldavex.user.UserSessionManager userManager, weblinks.WebLinkRepository webLinkRepository) {
        this.userManager = userManager;
        this.webLinkRepository = webLinkRepository;
    }
}
