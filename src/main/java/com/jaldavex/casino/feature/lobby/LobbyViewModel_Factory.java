package com.jaldavex.casino.feature.lobby;

import android.content.Context;

import app.casino.CasinoGameRepository;

import casino.analytics.CasinoTracker;

import io.reactivex.m_2;

import o30.a_2;

/**
 * Holds one source for each LobbyViewModel dependency. No SavedStateHandle is involved.
 */
public final class LobbyViewModel_Factory {

    private final a_2<Context> contextProvider;

    private final a_2<CasinoGameRepository> repositoryProvider;

    private final a_2<CasinoTracker> configProvider;

    private final a_2<m_2<Boolean>> subjectProvider;

    public LobbyViewModel_Factory(a_2<Context> contextProvider, a_2<CasinoGameRepository> repositoryProvider, a_2<CasinoTracker> configProvider, a_2<m_2<Boolean>> subjectProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
        this.subjectProvider = subjectProvider;
    }

    public static LobbyViewModel_Factory create(a_2<Context> contextProvider, a_2<CasinoGameRepository> repositoryProvider, a_2<CasinoTracker> configProvider, a_2<m_2<Boolean>> subjectProvider) {
        return new LobbyViewModel_Factory(contextProvider, repositoryProvider, configProvider, subjectProvider);
    }

    /**
     * The arguments must stay in the LobbyViewModel constructor order: context, repository,
     * tracker, then subject.
     */
    public static LobbyViewModel newInstance(Context context, CasinoGameRepository repository, CasinoTracker configRepository, m_2<Boolean> subject) {
        return new LobbyViewModel(context, repository, configRepository, subject);
    }

    /**
     * All four sources are read again on every call.
     */
    public LobbyViewModel createViewModel() {
        return newInstance(this.contextProvider.get(), this.repositoryProvider.get(), this.configProvider.get(), this.subjectProvider.get());
    }
}
