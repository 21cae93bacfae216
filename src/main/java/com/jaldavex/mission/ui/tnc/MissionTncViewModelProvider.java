/*
 * Builds MissionTncViewModel instances from three providers, with no saved state involved.
 * MissionTncViewModelFactoryImpl calls createViewModel() for each request.
 */
package com.jaldavex.mission.ui.tnc;

import android.content.Context;

import app.missions2.MissionTracker;

import com.jaldavex.mission.manager.MissionManager;

import javax.inject.Provider;

public final class MissionTncViewModelProvider {
  private final Provider<Context> contextProvider;

  private final Provider<MissionManager> missionRepositoryProvider;

  private final Provider<MissionTracker> tncRepositoryProvider;

  public MissionTncViewModelProvider(Provider<Context> contextProvider,
      Provider<MissionManager> missionRepositoryProvider,
      Provider<MissionTracker> tncRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.missionRepositoryProvider = missionRepositoryProvider;
    this.tncRepositoryProvider = tncRepositoryProvider;
  }

  public MissionTncViewModel createViewModel() {
    // Each call resolves the Context, MissionManager and MissionTracker in that order and returns
    // a new view model. The MissionTracker comes from tncRepositoryProvider.
    return newInstance(contextProvider.get(), missionRepositoryProvider.get(), tncRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static MissionTncViewModelProvider create(Provider<Context> contextProvider,
      Provider<MissionManager> missionRepositoryProvider,
      Provider<MissionTracker> tncRepositoryProvider) {
    return new MissionTncViewModelProvider(contextProvider, missionRepositoryProvider, tncRepositoryProvider);
  }

  /**
   * Builds directly from resolved instances. The order must match the MissionTncViewModel
   * constructor.
   */
  public static MissionTncViewModel newInstance(Context context,
      MissionManager missionRepository, MissionTracker tncRepository) {
    return new MissionTncViewModel(context, missionRepository, tncRepository);
  }
}
