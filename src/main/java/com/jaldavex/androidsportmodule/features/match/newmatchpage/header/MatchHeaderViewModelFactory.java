/*
 * Assisted factory for MatchHeaderViewModel: nine dependencies arrive as Providers at
 * construction, while the SavedStateHandle is supplied on each call to create. Each create call
 * resolves every Provider with get() and builds a new view model. The handle is passed as the
 * ninth of ten positional arguments, between the login function and the banner mapper. Because
 * nothing is resolved until create, one factory instance can build view models for many different
 * handles.
 */
package com.jaldavex.androidsportmodule.features.match.newmatchpage.header;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import analytics.MatchPageTracker;
import app.ui2.ResourceProvider;

import com.jaldavex.androidusermodule.android.message.AppMessageHandler;
import com.jaldavex.scoreboard.ui.view.ScoreboardViewStateMapper2;
import com.jaldavex.scoreboard.ui.view.banner.BannerStateMapper;
import com.jaldavex.sdk.backtotop.BackToTopManager;
import com.jaldavex.streaming.pip.PictureInPictureManager;

import app.injection.factory.ViewModelAssistedFactory;

import javax.inject.Provider;

public final class MatchHeaderViewModelFactory implements ViewModelAssistedFactory<MatchHeaderViewModel> {
  private final Provider<Context> context;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<MatchPageTracker> matchPageTracker;

  private final Provider<AppMessageHandler> appMessageHandler;

  private final Provider<BackToTopManager> backToTopManager;

  private final Provider<PictureInPictureManager> pictureInPictureManager;

  private final Provider<ScoreboardViewStateMapper2> scoreboardViewStateMapper;

  /**
   * get() on this Provider yields the Function0 itself, not a Boolean; this factory never invokes
   * it and passes the function to the view model unevaluated.
   */
  private final Provider<kotlin.jvm.functions.Function0<Boolean>> isUserLoggedFunction;

  private final Provider<BannerStateMapper> bannerStateMapper;

  /**
   * Stores each Provider unchanged; the parameter order must match the order used by
   * MatchHeaderViewModelFactoryProvider.newInstance.
   */
  public MatchHeaderViewModelFactory(
      Provider<Context> context,
      Provider<ResourceProvider> resourceProvider,
      Provider<MatchPageTracker> matchPageTracker,
      Provider<AppMessageHandler> appMessageHandler,
      Provider<BackToTopManager> backToTopManager,
      Provider<PictureInPictureManager> pictureInPictureManager,
      Provider<ScoreboardViewStateMapper2> scoreboardViewStateMapper,
      Provider<kotlin.jvm.functions.Function0<Boolean>> isUserLoggedFunction,
      Provider<BannerStateMapper> bannerStateMapper) {
    this.context = context;
    this.resourceProvider = resourceProvider;
    this.matchPageTracker = matchPageTracker;
    this.appMessageHandler = appMessageHandler;
    this.backToTopManager = backToTopManager;
    this.pictureInPictureManager = pictureInPictureManager;
    this.scoreboardViewStateMapper = scoreboardViewStateMapper;
    this.isUserLoggedFunction = isUserLoggedFunction;
    this.bannerStateMapper = bannerStateMapper;
  }

  @Override
  public MatchHeaderViewModel create(SavedStateHandle savedStateHandle) {
    return new MatchHeaderViewModel(
            context.get(), 
            resourceProvider.get(), 
            matchPageTracker.get(), 
            appMessageHandler.get(), 
            backToTopManager.get(), 
            pictureInPictureManager.get(), 
            scoreboardViewStateMapper.get(), 
            isUserLoggedFunction.get(), 
            savedStateHandle,
  bannerStateMapper.get());
  }
}
