/*
 * A dependency-injection factory that holds a provider for the repository and resolves it each
 * time get() runs, passing the result to the MissionNotifier constructor.
 */
package com.jaldavex.mission.manager;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds MissionNotifier on each get(); wrap it in DoubleCheck for one instance. */
public final class MissionNotifier_Factory implements Factory<com.jaldavex.mission.manager.MissionNotifier> {
  private final Provider<com.jaldavex.mission.MissionRepository> missionRepositoryProvider;

  public MissionNotifier_Factory(Provider<com.jaldavex.mission.MissionRepository> missionRepositoryProvider) {
    this.missionRepositoryProvider = missionRepositoryProvider;
  }

  @Override
  public com.jaldavex.mission.manager.MissionNotifier get() {
    // The provider is queried on every call, so which repository instance arrives depends on the
    // provider's own scoping.
    return new com.jaldavex.mission.manager.MissionNotifier(missionRepositoryProvider.get());
  }

  public static MissionNotifier_Factory create(Provider<com.jaldavex.mission.MissionRepository> missionRepositoryProvider) {
    return new MissionNotifier_Factory(missionRepositoryProvider);
  }
}
