/*
 * Builds CompetitionEventFilterViewModel instances from eight injected Providers and a
 * SavedStateHandle given on each call. The constructor and create only store the Providers.
 * createViewModel resolves each one with get() at call time and passes the results to newInstance,
 * which invokes the view model constructor. Unlike in the other factories, the handle is not the
 * last argument here: it is the sixth constructor argument, between the CompetitionViewStateMapper
 * and the BettingSlipCartProvider.
 */
package com.jaldavex.offer.ui.competition;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.galsavex.BettingSlipCartProvider;
import app.match.card.EventCardMapper;
import app.quatador.CompetitionCardEventMapper;
import app.ui2.ResourceProvider;

import com.jaldavex.androidsportmodule.domain.competition.CompetitionRepository;
import com.jaldavex.offer.ui.competition.viewmodel.CompetitionViewStateMapper;

import javax.inject.Provider;

public final class CompetitionEventFilterViewModel_Factory {
    private final Provider<Context> contextProvider;
    private final Provider<CompetitionCardEventMapper> configRepositoryProvider;
    private final Provider<ResourceProvider> configProvider;
    private final Provider<BettingSlipCartProvider> trackerProvider;
    private final Provider<EventCardMapper> analyticsProvider;
    private final Provider<CompetitionRepository> competitionProvider;
    /**
     * Supplies the MarketTypeEventFilter that reaches the view model as its fourth argument.
     */
    private final Provider<MarketTypeEventFilter> navigatorProvider;
    private final Provider<CompetitionViewStateMapper> viewModelStateProvider;

    /**
     * Stores each Provider by position, and the fields they land in do not follow the declaration
     * order above. For example provider4, the MarketTypeEventFilter Provider, goes to
     * navigatorProvider.
     */
    public CompetitionEventFilterViewModel_Factory(Provider<Context> provider, Provider<ResourceProvider> provider2, Provider<CompetitionRepository> provider3, Provider<MarketTypeEventFilter> provider4, Provider<CompetitionViewStateMapper> provider5, Provider<BettingSlipCartProvider> provider6, Provider<EventCardMapper> provider7, Provider<CompetitionCardEventMapper> provider8) {
        this.contextProvider = provider;
        this.configProvider = provider2;
        this.competitionProvider = provider3;
        this.navigatorProvider = provider4;
        this.viewModelStateProvider = provider5;
        this.trackerProvider = provider6;
        this.analyticsProvider = provider7;
        this.configRepositoryProvider = provider8;
    }

    public static CompetitionEventFilterViewModel_Factory create(Provider<Context> provider, Provider<ResourceProvider> provider2, Provider<CompetitionRepository> provider3, Provider<MarketTypeEventFilter> provider4, Provider<CompetitionViewStateMapper> provider5, Provider<BettingSlipCartProvider> provider6, Provider<EventCardMapper> provider7, Provider<CompetitionCardEventMapper> provider8) {
        return new CompetitionEventFilterViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Takes ready instances. The SavedStateHandle must stay in sixth place to match the
     * CompetitionEventFilterViewModel constructor.
     */
    public static CompetitionEventFilterViewModel newInstance(Context context, ResourceProvider resourceProvider, CompetitionRepository competitionRepository, MarketTypeEventFilter marketTypeEventFilter, CompetitionViewStateMapper competitionViewStateMapper, SavedStateHandle savedStateHandle, BettingSlipCartProvider bettingSlipCartProvider, EventCardMapper eventCardMapper, CompetitionCardEventMapper competitionCardEventMapper) {
        return new CompetitionEventFilterViewModel(context, resourceProvider, competitionRepository, marketTypeEventFilter, competitionViewStateMapper, savedStateHandle, bettingSlipCartProvider, eventCardMapper, competitionCardEventMapper);
    }

    /**
     * Resolves all eight Providers on every call and slots the caller's handle between the fifth
     * and sixth of them. Two calls therefore build two view models, each with whatever the
     * Providers return at that time.
     */
    public CompetitionEventFilterViewModel createViewModel(SavedStateHandle savedStateHandle) {
        return newInstance(this.contextProvider.get(), this.configProvider.get(), this.competitionProvider.get(), this.navigatorProvider.get(), this.viewModelStateProvider.get(), savedStateHandle, this.trackerProvider.get(), this.analyticsProvider.get(), this.configRepositoryProvider.get());
    }
}
