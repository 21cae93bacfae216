/*
 * Sets two fields on a TopLoyalSpenderActivity. injectMissionManager stores the MissionNavigator
 * in navigator, and injectViewModelFactory stores the TopLoyalSpenderViewModel.Factory in
 * viewModelFactory; each is a single assignment.
 */
package com.jaldavex.inappmessage.ui.tls;

import com.jaldavex.mission.MissionNavigator;

public final class TopLoyalSpenderActivity_MembersInjector {
  public static void injectMissionManager(TopLoyalSpenderActivity instance,
      MissionNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(TopLoyalSpenderActivity instance,
      TopLoyalSpenderViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
