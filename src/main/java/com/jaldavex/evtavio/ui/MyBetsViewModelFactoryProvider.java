/*
 * Supplies the injection framework with MyBetsViewModelFactory instances built from ten providers.
 * The providers are stored at construction and handed on unchanged, as Provider objects rather
 * than resolved values, so building a factory here resolves none of the dependencies. get()
 * delegates to the static newInstance, which can also be called on its own, and create is the
 * static way to build this class from the same providers.
 */
package com.jaldavex.evtavio.ui;

import android.content.Context;

import com.jaldavex.evtavio.cashout.CashoutManager;
import com.jaldavex.evtavio.datasources.BetsPagingDataSourceFactory;
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver;
import com.jaldavex.user.UserSessionManager;

import app.di.internal.Factory;

import scroll.ScrollDataHolder;

import cashout.analytics.CashoutAnalytics;

import app.ui2.ResourceProvider;

import javax.inject.Provider;

import kotlin.Unit;

import app.bet.viewstate.BetViewStateMapper;

import kotlin.jvm.functions.Function0;

/**
 * Every get() call builds a new MyBetsViewModelFactory, and nothing is cached between calls.
 */
public final class MyBetsViewModelFactoryProvider implements Factory<MyBetsViewModelFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<BetsPagingDataSourceFactory> dataSourceProvider;

  private final Provider<ResourceProvider> configProvider;

  private final Provider<UserSessionManager> userProvider;

  private final Provider<CashoutAnalytics> preferencesProvider;

  private final Provider<AppLifecycleObserver> lifecycleObserverProvider;

  /**
   * Typed as a BetViewStateMapper provider and passed in the seventh position to
   * MyBetsViewModelFactory.
   */
  private final Provider<BetViewStateMapper> cashoutRepositoryProvider;

  private final Provider<ScrollDataHolder> eventTrackerProvider;

  private final Provider<Function0<Unit>> refreshCallbackProvider;

  private final Provider<CashoutManager> cashoutManagerProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until whoever
   * receives them reads one.
   */
  public MyBetsViewModelFactoryProvider(Provider<Context> contextProvider,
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

  /**
   * Static equivalent of the constructor, taking the same ten providers in the same order.
   */
  public static MyBetsViewModelFactoryProvider create(Provider<Context> contextProvider,
      Provider<BetsPagingDataSourceFactory> dataSourceProvider,
      Provider<ResourceProvider> configProvider, Provider<UserSessionManager> userProvider,
      Provider<CashoutAnalytics> preferencesProvider,
      Provider<AppLifecycleObserver> lifecycleObserverProvider,
      Provider<BetViewStateMapper> cashoutRepositoryProvider,
      Provider<ScrollDataHolder> eventTrackerProvider,
      Provider<Function0<Unit>> refreshCallbackProvider,
      Provider<CashoutManager> cashoutManagerProvider) {
    return new MyBetsViewModelFactoryProvider(contextProvider, dataSourceProvider, configProvider, userProvider, preferencesProvider, lifecycleObserverProvider, cashoutRepositoryProvider, eventTrackerProvider, refreshCallbackProvider, cashoutManagerProvider);
  }

  /**
   * Passes the providers by position in the order this class receives them; every parameter type
   * here differs, so swapping two arguments at a call site fails to compile.
   */
  public static MyBetsViewModelFactory newInstance(Provider<Context> contextProvider,
      Provider<BetsPagingDataSourceFactory> dataSourceProvider,
      Provider<ResourceProvider> configProvider, Provider<UserSessionManager> userProvider,
      Provider<CashoutAnalytics> preferencesProvider,
      Provider<AppLifecycleObserver> lifecycleObserverProvider,
      Provider<BetViewStateMapper> cashoutRepositoryProvider,
      Provider<ScrollDataHolder> eventTrackerProvider,
      Provider<Function0<Unit>> refreshCallbackProvider,
      Provider<CashoutManager> cashoutManagerProvider) {
    return new MyBetsViewModelFactory(contextProvider, dataSourceProvider, configProvider, userProvider, preferencesProvider, lifecycleObserverProvider, cashoutRepositoryProvider, eventTrackerProvider, refreshCallbackProvider, cashoutManagerProvider);
  }

  @Override
  public MyBetsViewModelFactory get() {
    // Hands over the stored providers themselves, not their get() values, so each new factory
    // shares the same provider instances.
    return newInstance(contextProvider, dataSourceProvider, configProvider, userProvider, preferencesProvider, lifecycleObserverProvider, cashoutRepositoryProvider, eventTrackerProvider, refreshCallbackProvider, cashoutManagerProvider);
  }
}
