/*
 * Creates TopLoyalSpenderViewModel instances from four stored providers and a SavedStateHandle
 * given on each call. The static create only stores the providers. The instance create fetches
 * each one with get() and passes the values to newInstance, which calls the constructor.
 */
package com.jaldavex.inappmessage.ui.tls;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.inappmessage.InAppMessageManager;
import app.missions2.MissionTracker;
import com.jaldavex.mission.manager.MissionManager;

import javax.inject.Provider;

public final class TopLoyalSpenderViewModel_Factory {
  private final Provider<Context> contextProvider;

  /**
   * Holds the InAppMessageManager provider; its value becomes the third constructor argument.
   */
  private final Provider<InAppMessageManager> userProvider;

  private final Provider<MissionManager> missionManagerProvider;

  /**
   * Holds the MissionTracker provider, whose value is passed last.
   */
  private final Provider<MissionTracker> tierProvider;

  public TopLoyalSpenderViewModel_Factory(Provider<Context> contextProvider,
      Provider<InAppMessageManager> userProvider, Provider<MissionManager> missionManagerProvider,
      Provider<MissionTracker> tierProvider) {
    this.contextProvider = contextProvider;
    this.userProvider = userProvider;
    this.missionManagerProvider = missionManagerProvider;
    this.tierProvider = tierProvider;
  }

  public static TopLoyalSpenderViewModel_Factory create(Provider<Context> contextProvider,
      Provider<InAppMessageManager> userProvider, Provider<MissionManager> missionManagerProvider,
      Provider<MissionTracker> tierProvider) {
    return new TopLoyalSpenderViewModel_Factory(contextProvider, userProvider, missionManagerProvider, tierProvider);
  }

  /**
   * The handle is the second argument, after the context and before the two managers and the
   * tracker.
   */
  public static TopLoyalSpenderViewModel newInstance(Context context,
      SavedStateHandle savedStateHandle, InAppMessageManager inAppMessageManager,
      MissionManager missionManager, MissionTracker tracker) {
    return new TopLoyalSpenderViewModel(context, savedStateHandle, inAppMessageManager, missionManager, tracker);
  }

  /**
   * Every call fetches values from all four providers, so two view models share a dependency only
   * if its provider returns the same object.
   */
  public TopLoyalSpenderViewModel create(SavedStateHandle savedStateHandle) {
    return newInstance(contextProvider.get(), savedStateHandle, userProvider.get(), missionManagerProvider.get(), tierProvider.get());
  }
}
