/*
 * Sets three independent fields on a FooterLinksView by direct assignment. injectLinkFormatter
 * stores AppBuildConstants in appBuildConstants, injectTracker stores the PublicWebNavigator in
 * navigator, and injectNavigator stores the FooterLinksViewModel in viewModel.
 */
package com.jaldavex.footer.ui;

import app.web.PublicWebNavigator;
import config.AppBuildConstants;

public final class FooterLinksView_MembersInjector {
  public static void injectLinkFormatter(FooterLinksView instance,
      AppBuildConstants appBuildConstants) {
    instance.appBuildConstants = appBuildConstants;
  }

  public static void injectTracker(FooterLinksView instance, PublicWebNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectNavigator(FooterLinksView instance, FooterLinksViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
