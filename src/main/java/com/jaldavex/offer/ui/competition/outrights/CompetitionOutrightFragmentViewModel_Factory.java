/*
 * Builds CompetitionOutrightFragmentViewModel instances from six injected Providers and a
 * SavedStateHandle passed on each call. The Providers are only stored at construction.
 * createViewModel calls get() on each of them every time and hands the results, with the handle
 * last, to newInstance, which runs the view model constructor.
 */
package com.jaldavex.offer.ui.competition.outrights;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.analytics.setup.BettingSlipTracker;
import app.galsavex.BettingSlipCartProvider;
import app.markets.mapper.MarketsMapper;

import com.jaldavex.androidsportmodule.domain.competition.CompetitionRepository;
import com.jaldavex.offer.ui.competition.viewmodel.CompetitionViewStateMapper;

import javax.inject.Provider;

public final class CompetitionOutrightFragmentViewModel_Factory {
    private final Provider<Context> contextProvider;
    private final Provider<BettingSlipCartProvider> trackerProvider;
    /**
     * Feeds the CompetitionViewStateMapper. CompetitionStateFactory is a Factory of this type that
     * builds a new mapper on each get().
     */
    private final Provider<CompetitionViewStateMapper> viewModelStateProvider;
    private final Provider<MarketsMapper> outrightsProvider;
    private final Provider<CompetitionRepository> competitionProvider;
    private final Provider<BettingSlipTracker> sessionProvider;

    /**
     * Assigns by position: provider2, the BettingSlipTracker Provider, goes to sessionProvider,
     * and provider6, the MarketsMapper Provider, goes to outrightsProvider.
     */
    public CompetitionOutrightFragmentViewModel_Factory(Provider<Context> provider, Provider<BettingSlipTracker> provider2, Provider<CompetitionRepository> provider3, Provider<BettingSlipCartProvider> provider4, Provider<CompetitionViewStateMapper> provider5, Provider<MarketsMapper> provider6) {
        this.contextProvider = provider;
        this.sessionProvider = provider2;
        this.competitionProvider = provider3;
        this.trackerProvider = provider4;
        this.viewModelStateProvider = provider5;
        this.outrightsProvider = provider6;
    }

    public static CompetitionOutrightFragmentViewModel_Factory create(Provider<Context> provider, Provider<BettingSlipTracker> provider2, Provider<CompetitionRepository> provider3, Provider<BettingSlipCartProvider> provider4, Provider<CompetitionViewStateMapper> provider5, Provider<MarketsMapper> provider6) {
        return new CompetitionOutrightFragmentViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Accepts ready instances in the order of the view model constructor, with the handle last. No
     * Provider is involved.
     */
    public static CompetitionOutrightFragmentViewModel newInstance(Context context, BettingSlipTracker bettingSlipTracker, CompetitionRepository competitionRepository, BettingSlipCartProvider bettingSlipCartProvider, CompetitionViewStateMapper competitionViewStateMapper, MarketsMapper marketsMapper, SavedStateHandle savedStateHandle) {
        return new CompetitionOutrightFragmentViewModel(context, bettingSlipTracker, competitionRepository, bettingSlipCartProvider, competitionViewStateMapper, marketsMapper, savedStateHandle);
    }

    public CompetitionOutrightFragmentViewModel createViewModel(SavedStateHandle savedStateHandle) {
        // Resolves the six Providers in newInstance's order on each call, so every view model gets
        // what the Providers return at that moment.
        return newInstance(this.contextProvider.get(), this.sessionProvider.get(), this.competitionProvider.get(), this.trackerProvider.get(), this.viewModelStateProvider.get(), this.outrightsProvider.get(), savedStateHandle);
    }
}
