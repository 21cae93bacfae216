/*
 * Produces AccountVerificationBannerManager for the dependency graph from seven providers, one per
 * constructor argument. The constructor and the static create only store the providers; nothing is
 * resolved until get(). get() reads all seven in the manager's parameter order and calls its
 * constructor. Five providers are typed, while the last two have no type argument and yield
 * Object, matching the manager's Object parameters.
 */
package accountverification;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds AccountVerificationBannerManager on each get(); wrap it in DoubleCheck for one instance. */
public final class AccountVerificationBannerManager_Factory implements Factory<accountverification.AccountVerificationBannerManager> {
  private final Provider<com.jaldavex.user.UserSessionManager> userManagerProvider;

  private final Provider<accountstatus.AccountStatusManager> accountStatusManagerProvider;

  private final Provider<app.session2.SessionManager> sessionManagerProvider;

  private final Provider<favorites.FavoritesManager> favoritesManagerProvider;

  private final Provider<com.jaldavex.register.RegisterUseCase> registerManagerProvider;

  /**
   * No type argument, so its value reaches the manager as a plain Object.
   */
  private final Provider accountVerificationStatusManagerProvider;

  /**
   * Despite the name, this holds a provider, not the manager; get() calls it to obtain the value.
   */
  private final Provider documentsRequirementsManager;

  public AccountVerificationBannerManager_Factory(Provider<com.jaldavex.user.UserSessionManager> userManagerProvider, Provider<accountstatus.AccountStatusManager> accountStatusManagerProvider, Provider<app.session2.SessionManager> sessionManagerProvider, Provider<favorites.FavoritesManager> favoritesManagerProvider, Provider<com.jaldavex.register.RegisterUseCase> registerManagerProvider, Provider accountVerificationStatusManagerProvider, Provider documentsRequirementsManager) {
    this.userManagerProvider = userManagerProvider;
    this.accountStatusManagerProvider = accountStatusManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.registerManagerProvider = registerManagerProvider;
    this.accountVerificationStatusManagerProvider = accountVerificationStatusManagerProvider;
    this.documentsRequirementsManager = documentsRequirementsManager;
  }

  @Override
  public accountverification.AccountVerificationBannerManager get() {
    // Every call asks each provider anew, so fresh dependencies reach each manager only when the
    // providers hand out fresh objects. The argument order must match the manager's constructor
    // exactly, and the values of the two untyped providers are checked only against Object.
    return new accountverification.AccountVerificationBannerManager(userManagerProvider.get(), accountStatusManagerProvider.get(), sessionManagerProvider.get(), favoritesManagerProvider.get(), registerManagerProvider.get(), accountVerificationStatusManagerProvider.get(), documentsRequirementsManager.get());
  }

  /**
   * Static entry point equal to the constructor; it adds no caching of its own.
   */
  public static AccountVerificationBannerManager_Factory create(Provider<com.jaldavex.user.UserSessionManager> userManagerProvider, Provider<accountstatus.AccountStatusManager> accountStatusManagerProvider, Provider<app.session2.SessionManager> sessionManagerProvider, Provider<favorites.FavoritesManager> favoritesManagerProvider, Provider<com.jaldavex.register.RegisterUseCase> registerManagerProvider, Provider accountVerificationStatusManagerProvider, Provider documentsRequirementsManager) {
    return new AccountVerificationBannerManager_Factory(userManagerProvider, accountStatusManagerProvider, sessionManagerProvider, favoritesManagerProvider, registerManagerProvider, accountVerificationStatusManagerProvider, documentsRequirementsManager);
  }
}
