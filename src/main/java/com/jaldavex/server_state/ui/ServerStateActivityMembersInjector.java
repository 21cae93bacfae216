/*
 * Injects two independent dependencies into ServerStateActivity, the view model factory and the
 * state navigator, each written straight into its field, so the calls may run in either order.
 */
package com.jaldavex.server_state.ui;

import app.serverstate3.ServerStateNavigator;

public final class ServerStateActivityMembersInjector {

  public static void injectViewModelFactory(ServerStateActivity instance,
      ServerStateViewModel.Factory factory) {
    instance.viewModelFactory = factory;
  }

  public static void injectStateNavigator(ServerStateActivity instance,
      ServerStateNavigator stateNavigator) {
    instance.stateNavigator = stateNavigator;
  }
}
