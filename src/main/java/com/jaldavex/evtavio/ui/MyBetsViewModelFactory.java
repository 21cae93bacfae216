/*
 * Creates a MyBetsViewModel for a given SavedStateHandle from ten injected Providers. The
 * constructor only stores the providers. Each create call asks every provider for a value and
 * passes the values in the view model's parameter order, with the handle last. The handle is the
 * only input that differs per call; all other inputs come from the injection graph.
 */
package com.jaldavex.evtavio.ui;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.jaldavex.evtavio.cashout.CashoutManager;
import com.jaldavex.evtavio.datasources.BetsPagingDataSourceFactory;
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver;
import com.jaldavex.user.UserSessionManager;

import app.injection.factory.ViewModelAssistedFactory;

import scroll.ScrollDataHolder;

import cashout.analytics.CashoutAnalytics;

import app.ui2.ResourceProvider;

import javax.inject.Provider;

import kotlin.Unit;

import app.bet.viewstate.BetViewStateMapper;

import kotlin.jvm.functions.Function0;

public final class MyBetsViewModelFactory implements ViewModelAssistedFactory<MyBetsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<BetsPagingDataSourceFactory> dataSourceProvider;

  private final Provider<ResourceProvider> configProvider;

  private final Provider<UserSessionManager> userProvider;

  /**
   * The provider names do not follow their types. This one supplies the CashoutAnalytics,
   * cashoutRepositoryProvider the BetViewStateMapper, and eventTrackerProvider the
   * ScrollDataHolder.
   */
  private final Provider<CashoutAnalytics> preferencesProvider;

  private final Provider<AppLifecycleObserver> lifecycleObserverProvider;

  private final Provider<BetViewStateMapper> cashoutRepositoryProvider;

  private final Provider<ScrollDataHolder> eventTrackerProvider;

  /**
   * Function0<Unit> is Kotlin's () -> Unit as seen from Java; its value becomes the view model's
   * invalidateCacheFunction.
   */
  private final Provider<Function0<Unit>> refreshCallbackProvider;

  private final Provider<CashoutManager> cashoutManagerProvider;

  public MyBetsViewModelFactory(Provider<Context> contextProvider,
      Provider<BetsPagingDataSourceFactory> dataSourceProvider,
      Provider<ResourceProvider> configProvider, Provider<UserSessionManager> userProvider,
      Provider<CashoutAnalytics> preferencesProvider,
      Provider<AppLifecycleObserver> lifecycleObserverProvider,
      Provider<BetViewStateMapper> cashoutRepositoryProvider,
      Provider<ScrollDataHolder> eventTrackerProvider,
      Provider<Function0<Unit>> refreshCallbackProvider,
      Provider<CashoutManager> cashoutManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.configProvider = configProvider;
    this.userProvider = userProvider;
    this.preferencesProvider = preferencesProvider;
    this.lifecycleObserverProvider = lifecycleObserverProvider;
    this.cashoutRepositoryProvider = cashoutRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.refreshCallbackProvider = refreshCallbackProvider;
    this.cashoutManagerProvider = cashoutManagerProvider;
  }

  @Override
  public MyBetsViewModel create(SavedStateHandle handle) {
    // The arguments are positional, so their order must follow the Kotlin constructor, going by
    // type rather than by provider name. get() is called on all ten providers again for every view
    // model created.
    return new MyBetsViewModel(contextProvider.get(), dataSourceProvider.get(), configProvider.get(), userProvider.get(), preferencesProvider.get(), lifecycleObserverProvider.get(), cashoutRepositoryProvider.get(), eventTrackerProvider.get(), refreshCallbackProvider.get(), cashoutManagerProvider.get(), handle);
  }
}
