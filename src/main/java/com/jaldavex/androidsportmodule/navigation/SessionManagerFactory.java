/*
 * Builds a DepositBehaviorResolver from four dependencies for a Factory consumer. The constructor
 * or the static create() stores four holders, and each get() resolves all of them and passes the
 * results to the static newInstance(), which calls the resolver's constructor. A new resolver
 * comes out of every get() call.
 */
package com.jaldavex.androidsportmodule.navigation;

import app.bonus.BonusRepository;
import com.jaldavex.user.UserSessionManager;
import user.status.UserStatusRepository;

import app.di.internal.Factory;
import javax.inject.Provider;
import regulation.RegulationBehavior;

public final class SessionManagerFactory implements Factory<DepositBehaviorResolver> {
  private final Provider<UserSessionManager> userManagerProvider;

  /**
   * Supplies the UserStatusRepository that goes second to the resolver.
   */
  private final Provider<UserStatusRepository> sessionTrackerProvider;

  /**
   * Supplies the BonusRepository that goes third to the resolver.
   */
  private final Provider<BonusRepository> settingsStoreProvider;

  /**
   * Supplies the RegulationBehavior that goes fourth to the resolver.
   */
  private final Provider<RegulationBehavior> configStoreProvider;

  public SessionManagerFactory(Provider<UserSessionManager> userManagerProvider,
      Provider<UserStatusRepository> sessionTrackerProvider,
      Provider<BonusRepository> settingsStoreProvider,
      Provider<RegulationBehavior> configStoreProvider) {
    this.userManagerProvider = userManagerProvider;
    this.sessionTrackerProvider = sessionTrackerProvider;
    this.settingsStoreProvider = settingsStoreProvider;
    this.configStoreProvider = configStoreProvider;
  }

  @Override
  public DepositBehaviorResolver get() {
    // Reads the holders in field order, so if one throws, the call stops before the later holders
    // are read and no resolver is built.
    return newInstance(userManagerProvider.get(), sessionTrackerProvider.get(), settingsStoreProvider.get(), configStoreProvider.get());
  }

  public static SessionManagerFactory create(Provider<UserSessionManager> userManagerProvider,
      Provider<UserStatusRepository> sessionTrackerProvider,
      Provider<BonusRepository> settingsStoreProvider,
      Provider<RegulationBehavior> configStoreProvider) {
    return new SessionManagerFactory(userManagerProvider, sessionTrackerProvider, settingsStoreProvider, configStoreProvider);
  }

  public static DepositBehaviorResolver newInstance(UserSessionManager userManager,
      UserStatusRepository sessionTracker, BonusRepository settingsStore,
      RegulationBehavior configStore) {
    return new DepositBehaviorResolver(userManager, sessionTracker, settingsStore, configStore);
  }
}
