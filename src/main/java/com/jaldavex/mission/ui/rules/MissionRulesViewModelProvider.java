package com.jaldavex.mission.ui.rules;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.jaldavex.mission.manager.MissionManager;
import com.jaldavex.mission.ui.MissionTimeframeFormatter;

import o30.a_2;

/**
 * Holds providers rather than instances, so dependencies are resolved only when a view model is
 * created.
 */
public final class MissionRulesViewModelProvider {
  private final a_2<Context> contextProvider;

  private final a_2<MissionManager> missionRepositoryProvider;

  private final a_2<MissionTimeframeFormatter> missionRulesTrackerProvider;

  public MissionRulesViewModelProvider(a_2<Context> contextProvider,
      a_2<MissionManager> missionRepositoryProvider,
      a_2<MissionTimeframeFormatter> missionRulesTrackerProvider) {
    this.contextProvider = contextProvider;
    this.missionRepositoryProvider = missionRepositoryProvider;
    this.missionRulesTrackerProvider = missionRulesTrackerProvider;
  }

  /**
   * Each call asks every provider again. The SavedStateHandle comes from the caller, not from a
   * provider, because it belongs to this one view model instance.
   */
  public MissionRulesViewModel createViewModel(SavedStateHandle savedStateHandle) {
    return newInstance(contextProvider.get(), savedStateHandle, missionRepositoryProvider.get(), missionRulesTrackerProvider.get());
  }

  public static MissionRulesViewModelProvider create(a_2<Context> contextProvider,
      a_2<MissionManager> missionRepositoryProvider,
      a_2<MissionTimeframeFormatter> missionRulesTrackerProvider) {
    return new MissionRulesViewModelProvider(contextProvider, missionRepositoryProvider, missionRulesTrackerProvider);
  }

  /**
   * Argument order must follow the MissionRulesViewModel constructor: context, state handle,
   * manager, formatter.
   */
  public static MissionRulesViewModel newInstance(Context context, SavedStateHandle stateHandle,
      MissionManager missionRepository, MissionTimeframeFormatter missionRulesTracker) {
    return new MissionRulesViewModel(context, stateHandle, missionRepository, missionRulesTracker);
  }
}
