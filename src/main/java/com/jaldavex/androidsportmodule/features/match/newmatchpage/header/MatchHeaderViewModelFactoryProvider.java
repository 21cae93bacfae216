/*
 * Dagger Factory that produces MatchHeaderViewModelFactory objects from nine Providers. It holds
 * the Providers it was constructed with and, on every get(), passes those same Provider objects to
 * newInstance, which wraps them in a new MatchHeaderViewModelFactory. No Provider is queried here.
 * Resolution happens later, when the built factory's create method receives a SavedStateHandle.
 * That handle is not part of this class because it is known only for each view model.
 */
package com.jaldavex.androidsportmodule.features.match.newmatchpage.header;

import android.content.Context;

import analytics.MatchPageTracker;
import app.ui2.ResourceProvider;

import com.jaldavex.androidusermodule.android.message.AppMessageHandler;
import com.jaldavex.scoreboard.ui.view.ScoreboardViewStateMapper2;
import com.jaldavex.scoreboard.ui.view.banner.BannerStateMapper;
import com.jaldavex.sdk.backtotop.BackToTopManager;
import com.jaldavex.streaming.pip.PictureInPictureManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchHeaderViewModelFactoryProvider implements Factory<MatchHeaderViewModelFactory> {
     /**
      * Each field keeps the Provider from the matching constructor position and is forwarded
      * unchanged to the built factory.
      */
     private final Provider<Context> contextProvider;
     private final Provider<ResourceProvider> resourceProvider;
     private final Provider<MatchPageTracker> matchPageTrackerProvider;
     private final Provider<AppMessageHandler> appMessageHandlerProvider;
     private final Provider<BackToTopManager> backToTopManagerProvider;
     private final Provider<PictureInPictureManager> pictureInPictureManagerProvider;
     private final Provider<ScoreboardViewStateMapper2> scoreboardViewStateMapper2Provider;
     /**
      * Kept as a Provider of kotlin.jvm.functions.Function0<Boolean> and handed on without calling get().
      */
     private final Provider<kotlin.jvm.functions.Function0<Boolean>> isUserLoggedFunctionProvider;
     private final Provider<BannerStateMapper> bannerStateMapperProvider;

    /**
     * Stores the nine Providers without validation, so a null here reaches the built factory and
     * fails only when its create method calls get() on it.
     */
    public MatchHeaderViewModelFactoryProvider(Provider<Context> contextProvider, Provider<ResourceProvider> resourceProvider, Provider<MatchPageTracker> matchPageTrackerProvider, Provider<AppMessageHandler> appMessageHandlerProvider, Provider<BackToTopManager> backToTopManagerProvider, Provider<PictureInPictureManager> pictureInPictureManagerProvider, Provider<ScoreboardViewStateMapper2> scoreboardViewStateMapper2Provider, Provider<kotlin.jvm.functions.Function0<Boolean>> isUserLoggedFunctionProvider, Provider<BannerStateMapper> bannerStateMapperProvider) {
        this.contextProvider = contextProvider;this.resourceProvider = resourceProvider;this.matchPageTrackerProvider = matchPageTrackerProvider;this.appMessageHandlerProvider = appMessageHandlerProvider;this.backToTopManagerProvider = backToTopManagerProvider;this.pictureInPictureManagerProvider = pictureInPictureManagerProvider;this.scoreboardViewStateMapper2Provider = scoreboardViewStateMapper2Provider;this.isUserLoggedFunctionProvider = isUserLoggedFunctionProvider;this.bannerStateMapperProvider = bannerStateMapperProvider;
    }

    /**
     * Static entry point that builds this Factory, taking the same Providers in the same order as
     * the constructor.
     */
    public static MatchHeaderViewModelFactoryProvider create(Provider<Context> contextProvider, Provider<ResourceProvider> resourceProvider, Provider<MatchPageTracker> matchPageTrackerProvider, Provider<AppMessageHandler> appMessageHandlerProvider, Provider<BackToTopManager> backToTopManagerProvider, Provider<PictureInPictureManager> pictureInPictureManagerProvider, Provider<ScoreboardViewStateMapper2> scoreboardViewStateMapper2Provider, Provider<kotlin.jvm.functions.Function0<Boolean>> isUserLoggedFunctionProvider, Provider<BannerStateMapper> bannerStateMapperProvider) {return new MatchHeaderViewModelFactoryProvider(contextProvider, resourceProvider, matchPageTrackerProvider, appMessageHandlerProvider, backToTopManagerProvider, pictureInPictureManagerProvider, scoreboardViewStateMapper2Provider, isUserLoggedFunctionProvider, bannerStateMapperProvider);}

    /**
     * Static helper that wraps the given Providers in a MatchHeaderViewModelFactory by position.
     * The order must follow that factory's constructor, where the login Function0 Provider comes
     * eighth and the BannerStateMapper Provider ninth.
     */
    public static MatchHeaderViewModelFactory newInstance(Provider<Context> contextProvider, Provider<ResourceProvider> resourceProvider, Provider<MatchPageTracker> matchPageTrackerProvider, Provider<AppMessageHandler> appMessageHandlerProvider, Provider<BackToTopManager> backToTopManagerProvider, Provider<PictureInPictureManager> pictureInPictureManagerProvider, Provider<ScoreboardViewStateMapper2> scoreboardViewStateMapper2Provider, Provider<kotlin.jvm.functions.Function0<Boolean>> isUserLoggedFunctionProvider, Provider<BannerStateMapper> bannerStateMapperProvider) {return new MatchHeaderViewModelFactory(contextProvider, resourceProvider, matchPageTrackerProvider, appMessageHandlerProvider, backToTopManagerProvider, pictureInPictureManagerProvider, scoreboardViewStateMapper2Provider, isUserLoggedFunctionProvider, bannerStateMapperProvider);}

    @Override
    public MatchHeaderViewModelFactory get() {
        // Returns a new MatchHeaderViewModelFactory on each call. All of them share the Providers
        // held here, so whether their dependencies are shared instances depends on how those
        // Providers are scoped.
        return newInstance(contextProvider, resourceProvider, matchPageTrackerProvider, appMessageHandlerProvider, backToTopManagerProvider, pictureInPictureManagerProvider, scoreboardViewStateMapper2Provider, isUserLoggedFunctionProvider, bannerStateMapperProvider);
    }
}
