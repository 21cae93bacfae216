/*
 * Dependency-injection factory holding nine providers, received through the constructor or
 * create(). Its get() forwards them in a fixed order to newInstance, which is also callable
 * statically. Because the produced factory receives the providers themselves, it controls when
 * each dependency is resolved. A provider that would fail therefore fails only at that later
 * point, not while this object or its product is being built. Several field names do not match
 * their types, so the type and slot are noted on each field.
 */
package com.jaldavex.evtavio.share.ui;

import android.content.Context;

import app.bet.viewstate.BetViewStateMapper;

import app.di.factories.ImageShareHelper;

import app.di.internal.Factory;

import app.logging2.Logger;

import app.ui2.ResourceProvider;

import app.ui2.StyledTextFactory;

import cashout.analytics.CashoutAnalytics;

import com.jaldavex.user.UserSessionManager;

import config.AppBuildConstants;

import javax.inject.Provider;

/**
 * Produces a ShareViewModelAssistedFactory, and passes all nine providers through unresolved.
 */
public final class ShareViewModelProvider  implements Factory<ShareViewModelAssistedFactory> {
  /**
   * Supplies the Context, forwarded first.
   */
  private final Provider<Context> contextProvider;

  /**
   * Supplies the StyledTextFactory, forwarded second despite the field name.
   */
  private final Provider<StyledTextFactory> shareRepositoryProvider;

  /**
   * Supplies the UserSessionManager, forwarded third.
   */
  private final Provider<UserSessionManager> userSessionProvider;

  /**
   * Supplies the ResourceProvider, forwarded fourth.
   */
  private final Provider<ResourceProvider> trackerProvider;

  /**
   * Supplies the ImageShareHelper.Factory, forwarded fifth.
   */
  private final Provider<ImageShareHelper.Factory> optionsFactoryProvider;

  /**
   * Supplies the Logger, forwarded sixth.
   */
  private final Provider<Logger> shareTrackerProvider;

  /**
   * Supplies CashoutAnalytics, forwarded seventh.
   */
  private final Provider<CashoutAnalytics> analyticsProvider;

  /**
   * Supplies the AppBuildConstants, forwarded eighth. Despite the similar field name, its type
   * differs from that of shareRepositoryProvider.
   */
  private final Provider<AppBuildConstants> shareRepositoryProvider2;

  /**
   * Supplies the BetViewStateMapper, forwarded last.
   */
  private final Provider<BetViewStateMapper> linkBuilderProvider;

  /**
   * Only stores the providers. None is resolved, so constructing this object creates no
   * dependency.
   */
  public ShareViewModelProvider(Provider<Context> contextProvider,
      Provider<StyledTextFactory> shareRepositoryProvider,
      Provider<UserSessionManager> userSessionProvider,
      Provider<ResourceProvider> trackerProvider,
      Provider<ImageShareHelper.Factory> optionsFactoryProvider,
      Provider<Logger> shareTrackerProvider,
      Provider<CashoutAnalytics> analyticsProvider,
      Provider<AppBuildConstants> shareRepositoryProvider2,
      Provider<BetViewStateMapper> linkBuilderProvider) {
    this.contextProvider = contextProvider;
    this.shareRepositoryProvider = shareRepositoryProvider;
    this.userSessionProvider = userSessionProvider;
    this.trackerProvider = trackerProvider;
    this.optionsFactoryProvider = optionsFactoryProvider;
    this.shareTrackerProvider = shareTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.shareRepositoryProvider2 = shareRepositoryProvider2;
    this.linkBuilderProvider = linkBuilderProvider;
  }

  @Override
  public ShareViewModelAssistedFactory get() {
    // No get() is called on any provider here, so ShareViewModelAssistedFactory decides when and how often each
    // dependency is resolved. Each call still returns a new ShareViewModelAssistedFactory.
    return newInstance(contextProvider, shareRepositoryProvider, userSessionProvider, trackerProvider, optionsFactoryProvider, shareTrackerProvider, analyticsProvider, shareRepositoryProvider2, linkBuilderProvider);
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same nine-slot order.
   */
  public static ShareViewModelProvider create(Provider<Context> contextProvider,
      Provider<StyledTextFactory> shareRepositoryProvider,
      Provider<UserSessionManager> userSessionProvider,
      Provider<ResourceProvider> trackerProvider,
      Provider<ImageShareHelper.Factory> optionsFactoryProvider,
      Provider<Logger> shareTrackerProvider,
      Provider<CashoutAnalytics> analyticsProvider,
      Provider<AppBuildConstants> shareRepositoryProvider2,
      Provider<BetViewStateMapper> linkBuilderProvider) {
    return new ShareViewModelProvider(contextProvider, shareRepositoryProvider, userSessionProvider, trackerProvider, optionsFactoryProvider, shareTrackerProvider, analyticsProvider, shareRepositoryProvider2, linkBuilderProvider);
  }

  /**
   * Argument order must match the ShareViewModelAssistedFactory constructor, with StyledTextFactory second and
   * AppBuildConstants eighth. All nine provider types differ, so a reordering shows up as a
   * compile error.
   */
  public static ShareViewModelAssistedFactory newInstance(Provider<Context> contextProvider,
      Provider<StyledTextFactory> shareRepositoryProvider,
      Provider<UserSessionManager> userSessionProvider,
      Provider<ResourceProvider> trackerProvider,
      Provider<ImageShareHelper.Factory> optionsFactoryProvider,
      Provider<Logger> shareTrackerProvider,
      Provider<CashoutAnalytics> analyticsProvider,
      Provider<AppBuildConstants> shareRepositoryProvider2,
      Provider<BetViewStateMapper> linkBuilderProvider) {
    return new ShareViewModelAssistedFactory(contextProvider, shareRepositoryProvider, userSessionProvider, trackerProvider, optionsFactoryProvider, shareTrackerProvider, analyticsProvider, shareRepositoryProvider2, linkBuilderProvider);
  }
}
