/*
 * Builds SportDetailsViewModel instances by combining eleven injected providers with a
 * SavedStateHandle given on each call. The constructor and create only store the providers.
 * createViewModel calls get on every provider when a view model is requested and passes the
 * results to newInstance, which calls the view model constructor in a fixed parameter order.
 * Several field names differ from the types they carry; for example, sportsProvider holds the
 * BettingSlipTracker provider. When editing, match by type and position rather than by name.
 */
package com.jaldavex.offer.ui.sports.details;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.analytics.setup.BettingSlipTracker;
import app.galsavex.BettingSlipCartProvider;
import app.meldalio.FeatureFlipRegistry;
import app.logging2.Logger;
import app.sport.api.SearchItem;
import app.sport.api.SearchRepository;

import com.jaldavex.androidsportmodule.domain.sports.SportsRepository;
import com.jaldavex.offer.ui.search.SearchResultsMapper;
import com.jaldavex.offer.ui.sports.SportViewStateMapper;
import com.jaldavex.sdk.paging.PeriodicPager;

import javax.inject.Provider;

import search.SearchTracker;

public final class SportDetailsViewModelFactory {
    /**
     * Fields follow the constructor's parameter order, which is also the order of newInstance's
     * arguments. The field declared in position k supplies argument k; the SavedStateHandle is
     * always the twelfth and last argument.
     */
    private final Provider<Context> context;
    private final Provider<SportsRepository> sportModuleService;
    private final Provider<BettingSlipTracker> sportsProvider;
    private final Provider<SportViewStateMapper> sportsListProvider;
    private final Provider<SearchRepository> betProvider;
    private final Provider<SearchTracker> oddsProvider;
    private final Provider<SearchResultsMapper> searchProvider;
    private final Provider<Logger> featureProvider;
    private final Provider<PeriodicPager.Factory<SearchItem>> pagingProvider;
    private final Provider<BettingSlipCartProvider> imageProvider;
    private final Provider<FeatureFlipRegistry> analyticsProvider;

    /**
     * Stores providers without calling get, so no dependency is created until createViewModel
     * runs.
     */
    public SportDetailsViewModelFactory(Provider<Context> provider, Provider<SportsRepository> provider2, Provider<BettingSlipTracker> provider3, Provider<SportViewStateMapper> provider4, Provider<SearchRepository> provider5, Provider<SearchTracker> provider6, Provider<SearchResultsMapper> provider7, Provider<Logger> provider8, Provider<PeriodicPager.Factory<SearchItem>> provider9, Provider<BettingSlipCartProvider> provider10, Provider<FeatureFlipRegistry> provider11) {
        this.context = provider;
        this.sportModuleService = provider2;
        this.sportsProvider = provider3;
        this.sportsListProvider = provider4;
        this.betProvider = provider5;
        this.oddsProvider = provider6;
        this.searchProvider = provider7;
        this.featureProvider = provider8;
        this.pagingProvider = provider9;
        this.imageProvider = provider10;
        this.analyticsProvider = provider11;
    }

    public static SportDetailsViewModelFactory create(Provider<Context> provider, Provider<SportsRepository> provider2, Provider<BettingSlipTracker> provider3, Provider<SportViewStateMapper> provider4, Provider<SearchRepository> provider5, Provider<SearchTracker> provider6, Provider<SearchResultsMapper> provider7, Provider<Logger> provider8, Provider<PeriodicPager.Factory<SearchItem>> provider9, Provider<BettingSlipCartProvider> provider10, Provider<FeatureFlipRegistry> provider11) {
        return new SportDetailsViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    /**
     * Static so that code already holding the instances can build the view model without
     * providers. The argument order must match the SportDetailsViewModel constructor, with the
     * handle last.
     */
    public static SportDetailsViewModel newInstance(Context context, SportsRepository sportsRepository, BettingSlipTracker bettingSlipTracker, SportViewStateMapper sportViewStateMapper, SearchRepository searchRepository, SearchTracker searchTracker, SearchResultsMapper searchResultsMapper, Logger logger, PeriodicPager.Factory<SearchItem> factory, BettingSlipCartProvider bettingSlipCartProvider, FeatureFlipRegistry featureFlipRegistry, SavedStateHandle savedStateHandle) {
        return new SportDetailsViewModel(context, sportsRepository, bettingSlipTracker, sportViewStateMapper, searchRepository, searchTracker, searchResultsMapper, logger, factory, bettingSlipCartProvider, featureFlipRegistry, savedStateHandle);
    }

    public SportDetailsViewModel createViewModel(SavedStateHandle savedStateHandle) {
        // Calls get on all eleven providers for every view model. Two calls with different handles
        // therefore give two view models, and whether they share a dependency depends on how each
        // provider was bound.
        return newInstance(this.context.get(), this.sportModuleService.get(), this.sportsProvider.get(), this.sportsListProvider.get(), this.betProvider.get(), this.oddsProvider.get(), this.searchProvider.get(), this.featureProvider.get(), this.pagingProvider.get(), this.imageProvider.get(), this.analyticsProvider.get(), savedStateHandle);
    }
}
