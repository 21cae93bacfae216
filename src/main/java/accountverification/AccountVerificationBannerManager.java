/*
 * Gathers the collaborators the banner logic works with: the user session manager,
 * AccountStatusManager, the session manager, the favorites manager and the registration use case.
 * Two more collaborators are typed as Object. The constructor only stores them in final fields, so
 * each instance stays tied to the objects it was built with.
 */
package accountverification;

public class AccountVerificationBannerManager {
  private final com.jaldavex.user.UserSessionManager userManager;

  private final accountstatus.AccountStatusManager accountStatusManager;

  private final app.session2.SessionManager sessionManager;

  private final favorites.FavoritesManager favoritesManager;

  private final com.jaldavex.register.RegisterUseCase registerManager;

  /**
   * Typed as Object, so any value passes here; the same holds for the next field.
   */
  private final Object accountVerificationStatusManager;

  private final Object documentsRequirementsManager;

  public AccountVerificationBannerManager(com.jaldavex.user.UserSessionManager userManager, accountstatus.AccountStatusManager accountStatusManager, app.session2.SessionManager sessionManager, favorites.FavoritesManager favoritesManager, com.jaldavex.register.RegisterUseCase registerManager, Object accountVerificationStatusManager, Object documentsRequirementsManager) {
    this.userManager = userManager;
    this.accountStatusManager = accountStatusManager;
    this.sessionManager = sessionManager;
    this.favoritesManager = favoritesManager;
    this.registerManager = registerManager;
    this.accountVerificationStatusManager = accountVerificationStatusManager;
    this.documentsRequirementsManager = documentsRequirementsManager;
  }
}
