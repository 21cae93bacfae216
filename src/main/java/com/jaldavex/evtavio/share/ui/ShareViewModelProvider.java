package com.jaldavex.evtavio.share.ui;

import android.content.Context;

import app.bet.viewstate.BetViewStateMapper;

import app.di.factories.ImageShareHelper;

import app.di.internal.d_2;

import app.logging2.Logger;

import app.ui2.ResourceProvider;

import app.ui2.StyledTextFactory;

import cashout.analytics.CashoutAnalytics;

import com.jaldavex.user.UserSessionManager;

import config.AppBuildConstants;

import o30.a_2;

/**
 * Produces an AllBetsEffect, and passes all nine providers through unresolved.
 */
public final class ShareViewModelProvider  implements d_2<AllBetsEffect> {
  private final a_2<Context> contextProvider;

  private final a_2<StyledTextFactory> shareRepositoryProvider;

  private final a_2<UserSessionManager> userSessionProvider;

  private final a_2<ResourceProvider> trackerProvider;

  private final a_2<ImageShareHelper.Factory> optionsFactoryProvider;

  private final a_2<Logger> shareTrackerProvider;

  private final a_2<CashoutAnalytics> analyticsProvider;

  /**
   * Unlike shareRepositoryProvider, which supplies StyledTextFactory, this one supplies
   * AppBuildConstants.
   */
  private final a_2<AppBuildConstants> shareRepositoryProvider2;

  private final a_2<BetViewStateMapper> linkBuilderProvider;

  public ShareViewModelProvider(a_2<Context> contextProvider,
      a_2<StyledTextFactory> shareRepositoryProvider,
      a_2<UserSessionManager> userSessionProvider,
      a_2<ResourceProvider> trackerProvider,
      a_2<ImageShareHelper.Factory> optionsFactoryProvider,
      a_2<Logger> shareTrackerProvider,
      a_2<CashoutAnalytics> analyticsProvider,
      a_2<AppBuildConstants> shareRepositoryProvider2,
      a_2<BetViewStateMapper> linkBuilderProvider) {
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
  public AllBetsEffect get() {
    // No get() is called on any provider here, so AllBetsEffect decides when and how often each
    // dependency is resolved. Each call still returns a new AllBetsEffect.
    return newInstance(contextProvider, shareRepositoryProvider, userSessionProvider, trackerProvider, optionsFactoryProvider, shareTrackerProvider, analyticsProvider, shareRepositoryProvider2, linkBuilderProvider);
  }

  public static ShareViewModelProvider create(a_2<Context> contextProvider,
      a_2<StyledTextFactory> shareRepositoryProvider,
      a_2<UserSessionManager> userSessionProvider,
      a_2<ResourceProvider> trackerProvider,
      a_2<ImageShareHelper.Factory> optionsFactoryProvider,
      a_2<Logger> shareTrackerProvider,
      a_2<CashoutAnalytics> analyticsProvider,
      a_2<AppBuildConstants> shareRepositoryProvider2,
      a_2<BetViewStateMapper> linkBuilderProvider) {
    return new ShareViewModelProvider(contextProvider, shareRepositoryProvider, userSessionProvider, trackerProvider, optionsFactoryProvider, shareTrackerProvider, analyticsProvider, shareRepositoryProvider2, linkBuilderProvider);
  }

  /**
   * Argument order must match the AllBetsEffect constructor, with StyledTextFactory second and
   * AppBuildConstants eighth. All nine provider types differ, so a reordering shows up as a
   * compile error.
   */
  public static AllBetsEffect newInstance(a_2<Context> contextProvider,
      a_2<StyledTextFactory> shareRepositoryProvider,
      a_2<UserSessionManager> userSessionProvider,
      a_2<ResourceProvider> trackerProvider,
      a_2<ImageShareHelper.Factory> optionsFactoryProvider,
      a_2<Logger> shareTrackerProvider,
      a_2<CashoutAnalytics> analyticsProvider,
      a_2<AppBuildConstants> shareRepositoryProvider2,
      a_2<BetViewStateMapper> linkBuilderProvider) {
    return new AllBetsEffect(contextProvider, shareRepositoryProvider, userSessionProvider, trackerProvider, optionsFactoryProvider, shareTrackerProvider, analyticsProvider, shareRepositoryProvider2, linkBuilderProvider);
  }
}
