/*
 * Builds CompetitionViewModel instances from six injected Providers plus a SavedStateHandle on
 * each call. The constructor and create only keep the Providers. createViewModel calls get() on
 * each one at call time and passes the results, with the handle last, to newInstance, which
 * invokes the view model constructor.
 */
package com.jaldavex.offer.ui.competition.viewmodel;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.analytics.setup.BettingSlipTracker;
import app.meldalio.FeatureFlipRegistry;
import app.logging2.Logger;

import com.jaldavex.sdk.backtotop.BackToTopManager;

import media.CompetitionImageSource;

import javax.inject.Provider;

public final class CompetitionViewModel_Factory {
    private final Provider<Context> contextProvider;
    private final Provider<Logger> eventsProvider;
    /**
     * Holds the CompetitionImageSource Provider, whose result is passed fourth to the view model.
     */
    private final Provider<CompetitionImageSource> paymentProvider;
    private final Provider<BettingSlipTracker> sessionProvider;
    private final Provider<FeatureFlipRegistry> navigatorProvider;
    private final Provider<BackToTopManager> trackerProvider;

    /**
     * Assigns by position: provider4, the CompetitionImageSource Provider, goes to
     * paymentProvider, and provider6, the BackToTopManager Provider, goes to trackerProvider.
     */
    public CompetitionViewModel_Factory(Provider<Context> provider, Provider<Logger> provider2, Provider<BettingSlipTracker> provider3, Provider<CompetitionImageSource> provider4, Provider<FeatureFlipRegistry> provider5, Provider<BackToTopManager> provider6) {
        this.contextProvider = provider;
        this.eventsProvider = provider2;
        this.sessionProvider = provider3;
        this.paymentProvider = provider4;
        this.navigatorProvider = provider5;
        this.trackerProvider = provider6;
    }

    public static CompetitionViewModel_Factory create(Provider<Context> provider, Provider<Logger> provider2, Provider<BettingSlipTracker> provider3, Provider<CompetitionImageSource> provider4, Provider<FeatureFlipRegistry> provider5, Provider<BackToTopManager> provider6) {
        return new CompetitionViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Takes ready instances in the order of the CompetitionViewModel constructor, with the
     * SavedStateHandle last.
     */
    public static CompetitionViewModel newInstance(Context context, Logger logger, BettingSlipTracker bettingSlipTracker, CompetitionImageSource competitionImageSource, FeatureFlipRegistry featureFlipRegistry, BackToTopManager backToTopManager, SavedStateHandle savedStateHandle) {
        return new CompetitionViewModel(context, logger, bettingSlipTracker, competitionImageSource, featureFlipRegistry, backToTopManager, savedStateHandle);
    }

    public CompetitionViewModel createViewModel(SavedStateHandle savedStateHandle) {
        // Resolves all six Providers on each call, so two calls build two separate view models.
        return newInstance(this.contextProvider.get(), this.eventsProvider.get(), this.sessionProvider.get(), this.paymentProvider.get(), this.navigatorProvider.get(), this.trackerProvider.get(), savedStateHandle);
    }
}
