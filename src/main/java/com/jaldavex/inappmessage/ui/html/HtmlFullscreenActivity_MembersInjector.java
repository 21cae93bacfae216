/*
 * Sets two fields on an HtmlFullscreenActivity. injectMissionManager stores the MissionNavigator
 * in navigator, and injectViewModelFactory stores the HtmlFullscreenViewModel.Factory in
 * viewModelFactory; each is a single assignment.
 */
package com.jaldavex.inappmessage.ui.html;

import com.jaldavex.mission.MissionNavigator;

public final class HtmlFullscreenActivity_MembersInjector {
  public static void injectMissionManager(HtmlFullscreenActivity instance,
      MissionNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(HtmlFullscreenActivity instance,
      HtmlFullscreenViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
