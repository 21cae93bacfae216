package com.jaldavex.androidsportmodule.navigation;

import app.bonus.BonusRepository;
import com.jaldavex.user.UserSessionManager;
import user.status.UserStatusRepository;

import app.di.internal.d_2;

import o30.a_2;

import regulation.RegulationBehavior;

/**
 * Produces DepositBehaviorResolver instances. Each get() reads all four holders and builds a new
 * resolver, with no caching.
 */
public final class SessionManagerFactory implements d_2<DepositBehaviorResolver> {
  private final a_2<UserSessionManager> userManagerProvider;

  private final a_2<UserStatusRepository> sessionTrackerProvider;

  private final a_2<BonusRepository> settingsStoreProvider;

  private final a_2<RegulationBehavior> configStoreProvider;

  public SessionManagerFactory(a_2<UserSessionManager> userManagerProvider,
      a_2<UserStatusRepository> sessionTrackerProvider,
      a_2<BonusRepository> settingsStoreProvider,
      a_2<RegulationBehavior> configStoreProvider) {
    this.userManagerProvider = userManagerProvider;
    this.sessionTrackerProvider = sessionTrackerProvider;
    this.settingsStoreProvider = settingsStoreProvider;
    this.configStoreProvider = configStoreProvider;
  }

  @Override
  public DepositBehaviorResolver get() {
    // Field names differ from their held types. Values reach DepositBehaviorResolver purely by
    // position: user session, user status, bonus, then regulation.
    return newInstance(userManagerProvider.get(), sessionTrackerProvider.get(), settingsStoreProvider.get(), configStoreProvider.get());
  }

  public static SessionManagerFactory create(a_2<UserSessionManager> userManagerProvider,
      a_2<UserStatusRepository> sessionTrackerProvider,
      a_2<BonusRepository> settingsStoreProvider,
      a_2<RegulationBehavior> configStoreProvider) {
    return new SessionManagerFactory(userManagerProvider, sessionTrackerProvider, settingsStoreProvider, configStoreProvider);
  }

  /**
   * Static path for building the resolver from values that are already resolved.
   */
  public static DepositBehaviorResolver newInstance(UserSessionManager userManager,
      UserStatusRepository sessionTracker, BonusRepository settingsStore,
      RegulationBehavior configStore) {
    return new DepositBehaviorResolver(userManager, sessionTracker, settingsStore, configStore);
  }
}
