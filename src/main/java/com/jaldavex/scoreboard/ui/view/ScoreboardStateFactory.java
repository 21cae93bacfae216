/*
 * Builds ScoreItemConverter instances from a provided Function0<Boolean>. get takes the function
 * from its stored provider and passes it to newInstance, which calls the constructor. create is a
 * static alternative to the constructor.
 */
package com.jaldavex.scoreboard.ui.view;

import app.di.internal.Factory;

import app.function.Function0;

import javax.inject.Provider;

public final class ScoreboardStateFactory implements Factory<ScoreItemConverter> {
    private final Provider<Function0<Boolean>> stateStreamProvider;

    public ScoreboardStateFactory(Provider<Function0<Boolean>> stateStreamProvider) {
        this.stateStreamProvider = stateStreamProvider;
    }

    public static ScoreboardStateFactory create(Provider<Function0<Boolean>> stateStreamProvider) {
        return new ScoreboardStateFactory(stateStreamProvider);
    }

    public static ScoreItemConverter newInstance(Function0<Boolean> stateStream) {
        return new ScoreItemConverter(stateStream);
    }

    @Override
    public ScoreItemConverter get() {
        return newInstance(stateStreamProvider.get());
    }
}
