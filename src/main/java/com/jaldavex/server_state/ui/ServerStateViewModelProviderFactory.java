/*
 * Adapts ServerStateViewModelFactory to the ServerStateViewModel.Factory interface: create wraps
 * one adapter in an InstanceFactory provider, and every provide call delegates to createViewModel
 * for a new view model.
 */
package com.jaldavex.server_state.ui;

import app.di.internal.InstanceFactory;

import javax.inject.Provider;

public final class ServerStateViewModelProviderFactory implements ServerStateViewModel.Factory {

  private final ServerStateViewModelFactory viewModelFactory;

  @SuppressWarnings("unchecked")
  public static Provider<ServerStateViewModel.Factory> create(ServerStateViewModelFactory viewModelFactory) {
    return InstanceFactory.of(new ServerStateViewModelProviderFactory(viewModelFactory));
  }


  /**
   * Package-private, so code outside this package obtains instances only through create.
   */
  ServerStateViewModelProviderFactory(ServerStateViewModelFactory viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  @Override
  public ServerStateViewModel provide() {
    return viewModelFactory.createViewModel();
  }
}
