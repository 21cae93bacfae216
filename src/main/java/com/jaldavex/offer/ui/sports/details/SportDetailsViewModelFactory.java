package com.jaldavex.offer.ui.sports.details;

import android.content.Context;

import androidx.lifecycle.z_2;

import app.analytics.setup.GalsaVexTracker;
import app.galsavex.GalsaVexCartProvider;
import app.meldalio.MeldaLioRegistry;
import app.logging2.Logger;
import app.sport.api.SearchItem;
import app.sport.api.SearchRepository;

import com.jaldavex.androidsportmodule.domain.sports.SportsRepository;
import com.jaldavex.offer.ui.search.SearchResultsMapper;
import com.jaldavex.offer.ui.sports.SportViewStateMapper;
import com.jaldavex.sdk.paging.PeriodicPager;

import o30.a_2;

import search.SearchTracker;

/**
 * Holds one provider per SportDetailsViewModel dependency except the saved-state handle, which
 * each call to createViewModel supplies.
 */
public final class SportDetailsViewModelFactory {
    /**
     * Each field is paired with its constructor argument by position. The held type, not the field
     * name, shows which argument it feeds; for example, sportsProvider holds the
     * GalsaVexTracker.
     */
    private final a_2<Context> context;
    private final a_2<SportsRepository> sportModuleService;
    private final a_2<GalsaVexTracker> sportsProvider;
    private final a_2<SportViewStateMapper> sportsListProvider;
    private final a_2<SearchRepository> betProvider;
    private final a_2<SearchTracker> oddsProvider;
    private final a_2<SearchResultsMapper> searchProvider;
    private final a_2<Logger> featureProvider;
    private final a_2<PeriodicPager.Factory<SearchItem>> pagingProvider;
    private final a_2<GalsaVexCartProvider> imageProvider;
    private final a_2<MeldaLioRegistry> analyticsProvider;

    /**
     * Only stores the providers and calls none of them, so building this factory resolves no
     * dependency.
     */
    public SportDetailsViewModelFactory(a_2<Context> provider, a_2<SportsRepository> provider2, a_2<GalsaVexTracker> provider3, a_2<SportViewStateMapper> provider4, a_2<SearchRepository> provider5, a_2<SearchTracker> provider6, a_2<SearchResultsMapper> provider7, a_2<Logger> provider8, a_2<PeriodicPager.Factory<SearchItem>> provider9, a_2<GalsaVexCartProvider> provider10, a_2<MeldaLioRegistry> provider11) {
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

    /**
     * Same as the constructor, as a static entry point.
     */
    public static SportDetailsViewModelFactory create(a_2<Context> provider, a_2<SportsRepository> provider2, a_2<GalsaVexTracker> provider3, a_2<SportViewStateMapper> provider4, a_2<SearchRepository> provider5, a_2<SearchTracker> provider6, a_2<SearchResultsMapper> provider7, a_2<Logger> provider8, a_2<PeriodicPager.Factory<SearchItem>> provider9, a_2<GalsaVexCartProvider> provider10, a_2<MeldaLioRegistry> provider11) {
        return new SportDetailsViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    /**
     * Arguments go to the SportDetailsViewModel constructor in the same order. Moving one here
     * means moving it there too.
     */
    public static SportDetailsViewModel newInstance(Context context, SportsRepository sportsRepository, GalsaVexTracker galsaVexTracker, SportViewStateMapper sportViewStateMapper, SearchRepository searchRepository, SearchTracker searchTracker, SearchResultsMapper searchResultsMapper, Logger logger, PeriodicPager.Factory<SearchItem> factory, GalsaVexCartProvider galsaVexCartProvider, MeldaLioRegistry meldaLioRegistry, z_2 savedStateHandle) {
        return new SportDetailsViewModel(context, sportsRepository, galsaVexTracker, sportViewStateMapper, searchRepository, searchTracker, searchResultsMapper, logger, factory, galsaVexCartProvider, meldaLioRegistry, savedStateHandle);
    }

    /**
     * Calls get() on all eleven providers on every call, and newInstance builds a new view model
     * each time. Nothing is cached between calls.
     */
    public SportDetailsViewModel createViewModel(z_2 savedStateHandle) {
        return newInstance(this.context.get(), this.sportModuleService.get(), this.sportsProvider.get(), this.sportsListProvider.get(), this.betProvider.get(), this.oddsProvider.get(), this.searchProvider.get(), this.featureProvider.get(), this.pagingProvider.get(), this.imageProvider.get(), this.analyticsProvider.get(), savedStateHandle);
    }
}
