/*
 * Sets two fields on a FooterHelpView by direct assignment. injectTracker stores the
 * PublicWebNavigator in navigator, and injectNavigator stores the FooterHelpViewModel in
 * viewModel.
 */
package com.jaldavex.footer.ui;

import app.web.PublicWebNavigator;

public final class FooterHelpView_MembersInjector {
  public static void injectTracker(FooterHelpView instance,
      PublicWebNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectNavigator(FooterHelpView instance, FooterHelpViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
