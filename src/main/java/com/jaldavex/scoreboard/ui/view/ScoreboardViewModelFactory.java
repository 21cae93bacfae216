/*
 * Builds ScoreboardViewStateMapper instances from a ScoreItemConverter and a FeatureFlipRegistry.
 * Both providers are held from construction. Each get call takes one value from each and passes
 * them to newInstance, which calls the constructor in the same order. create is a static
 * alternative to the constructor.
 */
package com.jaldavex.scoreboard.ui.view;

import app.di.internal.Factory;

import app.meldalio.FeatureFlipRegistry;

import javax.inject.Provider;

public final class ScoreboardViewModelFactory implements Factory<ScoreboardViewStateMapper> {
    private final Provider<ScoreItemConverter> scoreboardStateProvider;

    private final Provider<FeatureFlipRegistry> repositoryProvider;

    public ScoreboardViewModelFactory(Provider<ScoreItemConverter> scoreboardStateProvider,
                                      Provider<FeatureFlipRegistry> repositoryProvider) {
        this.scoreboardStateProvider = scoreboardStateProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ScoreboardViewModelFactory create(Provider<ScoreItemConverter> scoreboardStateProvider,
                                                    Provider<FeatureFlipRegistry> repositoryProvider) {
        return new ScoreboardViewModelFactory(scoreboardStateProvider, repositoryProvider);
    }

    public static ScoreboardViewStateMapper newInstance(ScoreItemConverter scoreboardState,
                                                        FeatureFlipRegistry repository) {
        return new ScoreboardViewStateMapper(scoreboardState, repository);
    }

    @Override
    public ScoreboardViewStateMapper get() {
        // Every call returns a new mapper; whether the converter inside it is shared depends on
        // its provider.
        return newInstance(scoreboardStateProvider.get(), repositoryProvider.get());
    }
}
