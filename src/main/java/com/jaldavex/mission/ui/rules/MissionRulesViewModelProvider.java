/*
 * Builds MissionRulesViewModel instances from a caller-supplied SavedStateHandle plus three
 * providers. MissionRulesViewModelFactoryImpl delegates its create() here, so provider resolution
 * happens in this class.
 */
package com.jaldavex.mission.ui.rules;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.jaldavex.mission.manager.MissionManager;
import com.jaldavex.mission.ui.MissionTimeframeFormatter;

import javax.inject.Provider;

public final class MissionRulesViewModelProvider {
  private final Provider<Context> contextProvider;

  private final Provider<MissionManager> missionRepositoryProvider;

  private final Provider<MissionTimeframeFormatter> missionRulesTrackerProvider;

  public MissionRulesViewModelProvider(Provider<Context> contextProvider,
      Provider<MissionManager> missionRepositoryProvider,
      Provider<MissionTimeframeFormatter> missionRulesTrackerProvider) {
    this.contextProvider = contextProvider;
    this.missionRepositoryProvider = missionRepositoryProvider;
    this.missionRulesTrackerProvider = missionRulesTrackerProvider;
  }

  public MissionRulesViewModel createViewModel(SavedStateHandle savedStateHandle) {
    // Providers are resolved on every call. The handle goes second, between Context and
    // MissionManager, to match the MissionRulesViewModel constructor rather than the order of the
    // provider fields.
    return newInstance(contextProvider.get(), savedStateHandle, missionRepositoryProvider.get(), missionRulesTrackerProvider.get());
  }

  public static MissionRulesViewModelProvider create(Provider<Context> contextProvider,
      Provider<MissionManager> missionRepositoryProvider,
      Provider<MissionTimeframeFormatter> missionRulesTrackerProvider) {
    return new MissionRulesViewModelProvider(contextProvider, missionRepositoryProvider, missionRulesTrackerProvider);
  }

  /**
   * Static path taking already-resolved instances, so a view model can be built without providers.
   * Argument order is context, handle, manager, formatter.
   */
  public static MissionRulesViewModel newInstance(Context context, SavedStateHandle stateHandle,
      MissionManager missionRepository, MissionTimeframeFormatter missionRulesTracker) {
    return new MissionRulesViewModel(context, stateHandle, missionRepository, missionRulesTracker);
  }
}
