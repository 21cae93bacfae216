/*
 * Supplies BetsPagingDataSource.Builder objects for injection from four providers: one paging
 * factory for bets and three scroll-polling pager factories for bets, scoreboard data and cashout
 * offers. get asks each provider for its value at call time and hands the results to newInstance,
 * so every get builds a new Builder. create and newInstance are static entry points that build
 * this factory, or a Builder from already resolved factories, without an existing instance.
 */
package com.jaldavex.evtavio.datasources;

import app.di.internal.Factory;

import com.jaldavex.match.domain.bet.Bet;
import com.jaldavex.match.domain.cashout.CashoutOffer;
import com.jaldavex.scoreboard.domain.ScoreboardData;
import com.jaldavex.sdk.paging.PagingDataSource2;
import com.jaldavex.sdk.paging.ScrollPollingPager;

import javax.inject.Provider;

public final class MyBetsPagingSourcesProvider implements Factory<BetsPagingDataSource.Builder> {
    /**
     * Providers are stored unresolved; nothing is fetched from them until get runs.
     */
    private final Provider<PagingDataSource2.Factory<Bet>> betsPagingProvider;

    private final Provider<ScrollPollingPager.Factory<Bet>> betsSourceProvider;

    private final Provider<ScrollPollingPager.Factory<ScoreboardData>> scoreboardSourceProvider;

    private final Provider<ScrollPollingPager.Factory<CashoutOffer>> cashoutSourceProvider;

    public MyBetsPagingSourcesProvider(Provider<PagingDataSource2.Factory<Bet>> betsPagingProvider,
                                       Provider<ScrollPollingPager.Factory<Bet>> betsSourceProvider,
                                       Provider<ScrollPollingPager.Factory<ScoreboardData>> scoreboardSourceProvider,
                                       Provider<ScrollPollingPager.Factory<CashoutOffer>> cashoutSourceProvider) {
        this.betsPagingProvider = betsPagingProvider;
        this.betsSourceProvider = betsSourceProvider;
        this.scoreboardSourceProvider = scoreboardSourceProvider;
        this.cashoutSourceProvider = cashoutSourceProvider;
    }

    @Override
    public BetsPagingDataSource.Builder get() {
        // Arguments follow the Builder constructor order: the bets paging factory first, then the
        // bet, scoreboard and cashout pager factories.
        return newInstance(betsPagingProvider.get(), betsSourceProvider.get(), scoreboardSourceProvider.get(), cashoutSourceProvider.get());
    }

    public static MyBetsPagingSourcesProvider create(Provider<PagingDataSource2.Factory<Bet>> betsPagingProvider,
                                                     Provider<ScrollPollingPager.Factory<Bet>> betsSourceProvider,
                                                     Provider<ScrollPollingPager.Factory<ScoreboardData>> scoreboardSourceProvider,
                                                     Provider<ScrollPollingPager.Factory<CashoutOffer>> cashoutSourceProvider) {
        return new MyBetsPagingSourcesProvider(betsPagingProvider, betsSourceProvider, scoreboardSourceProvider, cashoutSourceProvider);
    }

    public static BetsPagingDataSource.Builder newInstance(PagingDataSource2.Factory<Bet> betsPaging,
                                                           ScrollPollingPager.Factory<Bet> betsSource,
                                                           ScrollPollingPager.Factory<ScoreboardData> scoreboardSource,
                                                           ScrollPollingPager.Factory<CashoutOffer> cashoutSource) {
        // Builds the Builder directly from resolved factories, bypassing any Provider, with the
        // same argument order as get.
        return new BetsPagingDataSource.Builder(betsPaging, betsSource, scoreboardSource, cashoutSource);
    }
}
