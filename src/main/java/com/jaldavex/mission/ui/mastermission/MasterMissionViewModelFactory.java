/*
 * Builds MasterMissionViewModel instances from five stored providers plus a SavedStateHandle that
 * the caller supplies for each request, because no provider here holds one. createViewModel
 * resolves the providers and passes them, together with the handle, to provideViewModel, which
 * calls the constructor. MasterMissionViewModelProvider exposes this through
 * MasterMissionViewModel.Factory.
 */
package com.jaldavex.mission.ui.mastermission;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.missions2.MissionTracker;

import balance2.BalanceManager;

import com.jaldavex.mission.manager.MissionManager;
import com.jaldavex.mission.manager.MissionProgressTracker;

import javax.inject.Provider;

public final class MasterMissionViewModelFactory {
  private final Provider<Context> contextProvider;

  private final Provider<MissionManager> missionManagerProvider;

  private final Provider<MissionProgressTracker> secondaryManagerProvider;

  private final Provider<MissionTracker> trackingProvider;

  private final Provider<BalanceManager> sessionProvider;

  /**
   * Only stores the providers and resolves none of them, so a null provider surfaces only when
   * createViewModel calls get() on it.
   */
  public MasterMissionViewModelFactory(Provider<Context> contextProvider,
                                       Provider<MissionManager> missionManagerProvider,
                                       Provider<MissionProgressTracker> secondaryManagerProvider,
                                       Provider<MissionTracker> trackingProvider,
                                       Provider<BalanceManager> sessionProvider) {
    this.contextProvider = contextProvider;
    this.missionManagerProvider = missionManagerProvider;
    this.secondaryManagerProvider = secondaryManagerProvider;
    this.trackingProvider = trackingProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MasterMissionViewModelFactory create(Provider<Context> contextProvider,
                                                     Provider<MissionManager> missionManagerProvider,
                                                     Provider<MissionProgressTracker> secondaryManagerProvider,
                                                     Provider<MissionTracker> trackingProvider,
                                                     Provider<BalanceManager> sessionProvider) {
    return new MasterMissionViewModelFactory(contextProvider, missionManagerProvider, secondaryManagerProvider, trackingProvider, sessionProvider);
  }

  /**
   * The handle goes second, between the Context and the MissionManager, matching the constructor's
   * parameter order.
   */
  public static MasterMissionViewModel provideViewModel(Context context, SavedStateHandle handle, MissionManager missionManager, MissionProgressTracker secondaryManager, MissionTracker tracking, BalanceManager session) {
    MasterMissionViewModel instance = new MasterMissionViewModel(context, handle, missionManager, secondaryManager, tracking, session);
    return instance;
  }

  /**
   * Each call resolves the five providers left to right and always builds a new view model. The
   * handle is forwarded as is, including null, since nothing here checks it. For example,
   * createViewModel(h) becomes new MasterMissionViewModel(context, h, missionManager,
   * secondaryManager, tracking, session).
   */
  public MasterMissionViewModel createViewModel(SavedStateHandle handle) {
    MasterMissionViewModel instance = provideViewModel(contextProvider.get(), handle, missionManagerProvider.get(), secondaryManagerProvider.get(), trackingProvider.get(), sessionProvider.get());
    return instance;
  }
}
