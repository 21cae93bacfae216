/*
 * Creates ShareViewModel objects on demand. The constructor only stores providers; create resolves
 * every one of them at the moment it is called and passes the results, with the handle, to the
 * ShareViewModel constructor. Each view model therefore receives whatever the providers yield at
 * its own creation time rather than values captured when the factory was built.
 */
package com.jaldavex.evtavio.share.ui;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.bet.viewstate.BetViewStateMapper;
import app.di.factories.ImageShareHelper;
import app.injection.factory.ViewModelAssistedFactory;
import app.logging2.Logger;
import app.ui2.ResourceProvider;
import app.ui2.StyledTextFactory;
import cashout.analytics.CashoutAnalytics;
import com.jaldavex.user.UserSessionManager;
import config.AppBuildConstants;
import javax.inject.Provider;

/**
 * Builds ShareViewModel from the nine injected providers (ShareViewModelProvider makes this factory)
 * and the SavedStateHandle given at creation, which holds the bets and the share type.
 */
public final class ShareViewModelAssistedFactory implements ViewModelAssistedFactory<ShareViewModel> {
  /**
   * Each field holds a Provider rather than the value itself, so no dependency is resolved until
   * create runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<StyledTextFactory> styledTextFactoryProvider;

  private final Provider<UserSessionManager> userSessionProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ImageShareHelper.Factory> shareHelperFactoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CashoutAnalytics> analyticsProvider;

  private final Provider<AppBuildConstants> buildConstantsProvider;

  private final Provider<BetViewStateMapper> betViewStateMapperProvider;

  public ShareViewModelAssistedFactory(Provider<Context> contextProvider,
      Provider<StyledTextFactory> styledTextFactoryProvider,
      Provider<UserSessionManager> userSessionProvider, Provider<ResourceProvider> resourceProvider,
      Provider<ImageShareHelper.Factory> shareHelperFactoryProvider, Provider<Logger> loggerProvider,
      Provider<CashoutAnalytics> analyticsProvider,
      Provider<AppBuildConstants> buildConstantsProvider,
      Provider<BetViewStateMapper> betViewStateMapperProvider) {
    this.contextProvider = contextProvider;
    this.styledTextFactoryProvider = styledTextFactoryProvider;
    this.userSessionProvider = userSessionProvider;
    this.resourceProvider = resourceProvider;
    this.shareHelperFactoryProvider = shareHelperFactoryProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsProvider = analyticsProvider;
    this.buildConstantsProvider = buildConstantsProvider;
    this.betViewStateMapperProvider = betViewStateMapperProvider;
  }

  @Override
  public ShareViewModel create(SavedStateHandle handle) {
    // The handle is the only per-instance input and goes last; the resolved values are passed in
    // the ShareViewModel constructor's parameter order, context first and the bet view state
    // mapper just before the handle.
    return new ShareViewModel(contextProvider.get(), styledTextFactoryProvider.get(),
        userSessionProvider.get(), resourceProvider.get(), shareHelperFactoryProvider.get(),
        loggerProvider.get(), analyticsProvider.get(), buildConstantsProvider.get(),
        betViewStateMapperProvider.get(), handle);
  }
}
