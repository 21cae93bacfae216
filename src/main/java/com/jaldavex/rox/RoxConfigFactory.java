/*
 * Builds an IdentityStore from a Context and six PrefsStorage instances: three named for
 * analytics, A/B test and push data, and three more with the same names prefixed old. The
 * constructor and create only keep the seven providers. get resolves each provider and passes the
 * results positionally to provideInstance, which calls the IdentityStore constructor. All six
 * storage arguments share one type, so the compiler cannot catch a swapped pair, and the order
 * must match across the fields, get and the constructor.
 */
package com.jaldavex.rox;

import android.content.Context;

import app.di.internal.Factory;

import com.jaldavex.rox.storage.PrefsStorage;

import javax.inject.Provider;

public final class RoxConfigFactory implements Factory<IdentityStore> {
  private final Provider<Context> contextProvider;

  /**
   * These six providers are told apart only by field name and position; keep the order analytics,
   * A/B test, push, then the same three old ones.
   */
  private final Provider<PrefsStorage> sharedPrefsAnalyticsProvider;

  private final Provider<PrefsStorage> sharedPrefsAbTestProvider;

  private final Provider<PrefsStorage> sharedPrefsPushProvider;

  private final Provider<PrefsStorage> oldSharedPrefsAnalyticsProvider;

  private final Provider<PrefsStorage> oldSharedPrefsAbTestProvider;

  private final Provider<PrefsStorage> oldSharedPrefsPushProvider;

  public RoxConfigFactory(
      Provider<Context> contextProvider,
      Provider<PrefsStorage> sharedPrefsAnalyticsProvider,
      Provider<PrefsStorage> sharedPrefsAbTestProvider,
      Provider<PrefsStorage> sharedPrefsPushProvider,
      Provider<PrefsStorage> oldSharedPrefsAnalyticsProvider,
      Provider<PrefsStorage> oldSharedPrefsAbTestProvider,
      Provider<PrefsStorage> oldSharedPrefsPushProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefsAnalyticsProvider = sharedPrefsAnalyticsProvider;
    this.sharedPrefsAbTestProvider = sharedPrefsAbTestProvider;
    this.sharedPrefsPushProvider = sharedPrefsPushProvider;
    this.oldSharedPrefsAnalyticsProvider = oldSharedPrefsAnalyticsProvider;
    this.oldSharedPrefsAbTestProvider = oldSharedPrefsAbTestProvider;
    this.oldSharedPrefsPushProvider = oldSharedPrefsPushProvider;
  }

  public static RoxConfigFactory create(
      Provider<Context> contextProvider,
      Provider<PrefsStorage> sharedPrefsAnalyticsProvider,
      Provider<PrefsStorage> sharedPrefsAbTestProvider,
      Provider<PrefsStorage> sharedPrefsPushProvider,
      Provider<PrefsStorage> oldSharedPrefsAnalyticsProvider,
      Provider<PrefsStorage> oldSharedPrefsAbTestProvider,
      Provider<PrefsStorage> oldSharedPrefsPushProvider) {
    return new RoxConfigFactory(
        contextProvider,
        sharedPrefsAnalyticsProvider,
        sharedPrefsAbTestProvider,
        sharedPrefsPushProvider,
        oldSharedPrefsAnalyticsProvider,
        oldSharedPrefsAbTestProvider,
        oldSharedPrefsPushProvider);
  }

  /**
   * Static, so callers that already hold the resolved dependencies can build the store without
   * provider wrappers.
   */
  public static IdentityStore provideInstance(
      Context context,
      PrefsStorage sharedPrefsAnalytics,
      PrefsStorage sharedPrefsAbTest,
      PrefsStorage sharedPrefsPush,
      PrefsStorage oldSharedPrefsAnalytics,
      PrefsStorage oldSharedPrefsAbTest,
      PrefsStorage oldSharedPrefsPush) {
    return new IdentityStore(
        context,
        sharedPrefsAnalytics,
        sharedPrefsAbTest,
        sharedPrefsPush,
        oldSharedPrefsAnalytics,
        oldSharedPrefsAbTest,
        oldSharedPrefsPush);
  }

  /**
   * Each call resolves all seven providers and builds a new IdentityStore; no instance is cached
   * in this class.
   */
  @Override
  public IdentityStore get() {
    return provideInstance(
        contextProvider.get(),
        sharedPrefsAnalyticsProvider.get(),
        sharedPrefsAbTestProvider.get(),
        sharedPrefsPushProvider.get(),
        oldSharedPrefsAnalyticsProvider.get(),
        oldSharedPrefsAbTestProvider.get(),
        oldSharedPrefsPushProvider.get());
  }
}
