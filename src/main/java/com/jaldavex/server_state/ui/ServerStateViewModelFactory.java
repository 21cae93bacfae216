/*
 * Creates ServerStateViewModel objects from a Context and a ServerStateChecker, each fetched from
 * its own provider at creation time.
 */
package com.jaldavex.server_state.ui;

import android.content.Context;

import app.serverstate.ServerStateChecker;

import javax.inject.Provider;

public final class ServerStateViewModelFactory {
  private final Provider<Context> contextProvider;
  private final Provider<ServerStateChecker> repositoryProvider;

  public ServerStateViewModelFactory(
      Provider<Context> contextProvider,
      Provider<ServerStateChecker> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider= repositoryProvider;
  }

  public static ServerStateViewModelFactory create(
      Provider<Context> contextProvider,
      Provider<ServerStateChecker> repositoryProvider) {
    return new ServerStateViewModelFactory(contextProvider, repositoryProvider);
  }

  public static ServerStateViewModel newInstance(Context context, ServerStateChecker repository) {
    return new ServerStateViewModel(context, repository);
  }

  /**
   * Each call queries both providers again and builds a new view model, so nothing is cached here;
   * the Context is passed first to the constructor.
   */
  public ServerStateViewModel createViewModel() {
    return newInstance(contextProvider.get(),repositoryProvider.get());
  }
}
