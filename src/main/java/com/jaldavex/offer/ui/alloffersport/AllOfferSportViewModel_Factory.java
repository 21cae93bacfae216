/*
 * Builds AllOfferSportViewModel instances from nine injected Providers plus a SavedStateHandle
 * supplied on each call. The constructor and create only store the Providers. createViewModel is
 * where each Provider's get() runs, and it hands the results and the handle to newInstance, which
 * calls the view model constructor. Because get() runs on every createViewModel call, each view
 * model receives whatever its Providers return at that moment.
 */
package com.jaldavex.offer.ui.alloffersport;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.analytics.setup.BettingSlipTracker;
import app.galsavex.BettingSlipCartProvider;
import app.match.card.EventCardMapper;
import app.quatador.CompetitionCardEvent;
import app.quatador.CompetitionCardEventMapper;
import app.ui2.ResourceProvider;

import com.jaldavex.androidsportmodule.domain.competition.CompetitionRepository;
import com.jaldavex.sdk.paging.PagingDataMerger;

import javax.inject.Provider;

import scroll.ScrollDataHolder;

public final class AllOfferSportViewModel_Factory {
    private final Provider<Context> contextProvider;
    /**
     * Holds the CompetitionCardEventMapper Provider, which feeds the ninth and last
     * Provider-backed argument of newInstance.
     */
    private final Provider<CompetitionCardEventMapper> configRepositoryProvider;
    private final Provider<ResourceProvider> configProvider;
    private final Provider<BettingSlipCartProvider> trackerProvider;
    private final Provider<EventCardMapper> analyticsProvider;
    private final Provider<CompetitionRepository> competitionProvider;
    private final Provider<ScrollDataHolder> eventsProvider;
    private final Provider<BettingSlipTracker> sessionProvider;
    private final Provider<PagingDataMerger.PagingDataMergerFactory<CompetitionCardEvent>> pagingProvider;

    /**
     * Assigns each Provider by position rather than in field declaration order. For example
     * provider5, the BettingSlipTracker Provider, lands in sessionProvider and is read fifth in
     * createViewModel.
     */
    public AllOfferSportViewModel_Factory(Provider<Context> provider, Provider<ResourceProvider> provider2, Provider<PagingDataMerger.PagingDataMergerFactory<CompetitionCardEvent>> provider3, Provider<CompetitionRepository> provider4, Provider<BettingSlipTracker> provider5, Provider<ScrollDataHolder> provider6, Provider<BettingSlipCartProvider> provider7, Provider<EventCardMapper> provider8, Provider<CompetitionCardEventMapper> provider9) {
        this.contextProvider = provider;
        this.configProvider = provider2;
        this.pagingProvider = provider3;
        this.competitionProvider = provider4;
        this.sessionProvider = provider5;
        this.eventsProvider = provider6;
        this.trackerProvider = provider7;
        this.analyticsProvider = provider8;
        this.configRepositoryProvider = provider9;
    }

    /**
     * Static entry point that passes the nine Providers to the constructor unchanged and in the
     * same order.
     */
    public static AllOfferSportViewModel_Factory create(Provider<Context> provider, Provider<ResourceProvider> provider2, Provider<PagingDataMerger.PagingDataMergerFactory<CompetitionCardEvent>> provider3, Provider<CompetitionRepository> provider4, Provider<BettingSlipTracker> provider5, Provider<ScrollDataHolder> provider6, Provider<BettingSlipCartProvider> provider7, Provider<EventCardMapper> provider8, Provider<CompetitionCardEventMapper> provider9) {
        return new AllOfferSportViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Uses no Providers: callers pass ready instances in the order of the AllOfferSportViewModel
     * constructor, with the SavedStateHandle last.
     */
    public static AllOfferSportViewModel newInstance(Context context, ResourceProvider resourceProvider, PagingDataMerger.PagingDataMergerFactory<CompetitionCardEvent> pagingDataMergerFactory, CompetitionRepository competitionRepository, BettingSlipTracker bettingSlipTracker, ScrollDataHolder scrollDataHolder, BettingSlipCartProvider bettingSlipCartProvider, EventCardMapper eventCardMapper, CompetitionCardEventMapper competitionCardEventMapper, SavedStateHandle savedStateHandle) {
        return new AllOfferSportViewModel(context, resourceProvider, pagingDataMergerFactory, competitionRepository, bettingSlipTracker, scrollDataHolder, bettingSlipCartProvider, eventCardMapper, competitionCardEventMapper, savedStateHandle);
    }

    /**
     * Calls get() on all nine Providers in newInstance's parameter order and then appends the
     * caller's handle. Nothing is cached, so two calls yield two view models.
     */
    public AllOfferSportViewModel createViewModel(SavedStateHandle savedStateHandle) {
        return newInstance(this.contextProvider.get(), this.configProvider.get(), this.pagingProvider.get(), this.competitionProvider.get(), this.sessionProvider.get(), this.eventsProvider.get(), this.trackerProvider.get(), this.analyticsProvider.get(), this.configRepositoryProvider.get(), savedStateHandle);
    }
}
