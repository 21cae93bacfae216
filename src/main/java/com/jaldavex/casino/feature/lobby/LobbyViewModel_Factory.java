/*
 * Builds lobby view models from four providers: a context, a game repository, a casino tracker and
 * a Boolean observable. createViewModel reads each provider once per call and passes the values to
 * the static newInstance, which runs the constructor. The public constructor and create only store
 * the providers.
 */
package com.jaldavex.casino.feature.lobby;

import android.content.Context;

import app.casino.CasinoGameRepository;

import casino.analytics.CasinoTracker;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class LobbyViewModel_Factory {

    private final Provider<Context> contextProvider;

    private final Provider<CasinoGameRepository> repositoryProvider;

    /**
     * Supplies the CasinoTracker, which is passed as the third constructor argument.
     */
    private final Provider<CasinoTracker> configProvider;

    /**
     * Supplies the Boolean observable passed last to the constructor. Each createViewModel call
     * gets whatever observable the provider returns at that moment.
     */
    private final Provider<Observable<Boolean>> subjectProvider;

    public LobbyViewModel_Factory(Provider<Context> contextProvider, Provider<CasinoGameRepository> repositoryProvider, Provider<CasinoTracker> configProvider, Provider<Observable<Boolean>> subjectProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
        this.subjectProvider = subjectProvider;
    }

    public static LobbyViewModel_Factory create(Provider<Context> contextProvider, Provider<CasinoGameRepository> repositoryProvider, Provider<CasinoTracker> configProvider, Provider<Observable<Boolean>> subjectProvider) {
        return new LobbyViewModel_Factory(contextProvider, repositoryProvider, configProvider, subjectProvider);
    }

    public static LobbyViewModel newInstance(Context context, CasinoGameRepository repository, CasinoTracker configRepository, Observable<Boolean> subject) {
        return new LobbyViewModel(context, repository, configRepository, subject);
    }

    public LobbyViewModel createViewModel() {
        // Java evaluates arguments left to right, so the providers are read in the order context,
        // repository, tracker, observable. If one throws, the providers after it are not read and
        // no view model is built.
        return newInstance(this.contextProvider.get(), this.repositoryProvider.get(), this.configProvider.get(), this.subjectProvider.get());
    }
}
