/*
 * Builds ScoreboardViewStateMapper2 instances for the dependency-injection graph. Its four
 * providers are stored at construction. Each get call takes one value from every provider in order
 * and passes them to newInstance, which forwards them unchanged to the ScoreboardViewStateMapper2
 * constructor. create is a static alternative to the constructor, and newInstance serves callers
 * that already hold the dependencies.
 */
package com.jaldavex.scoreboard.ui.view;

import app.di.internal.Factory;

import app.meldalio.FeatureFlipRegistry;

import app.ui2.ResourceProvider;

import javax.inject.Provider;

public final class ScoreboardPresenterFactory implements Factory<ScoreboardViewStateMapper2> {
    private final Provider<ScoreItemConverter> stateProvider;

    private final Provider<ResourceProvider> labelsProvider;

    /**
     * The title is typed only as String and is fetched again from its provider on every get call.
     */
    private final Provider<String> titleProvider;

    private final Provider<FeatureFlipRegistry> repositoryProvider;

    public ScoreboardPresenterFactory(Provider<ScoreItemConverter> stateProvider,
                                      Provider<ResourceProvider> labelsProvider,
                                      Provider<String> titleProvider,
                                      Provider<FeatureFlipRegistry> repositoryProvider) {
        this.stateProvider = stateProvider;
        this.labelsProvider = labelsProvider;
        this.titleProvider = titleProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ScoreboardPresenterFactory create(Provider<ScoreItemConverter> stateProvider,
                                                    Provider<ResourceProvider> labelsProvider,
                                                    Provider<String> titleProvider,
                                                    Provider<FeatureFlipRegistry> repositoryProvider) {
        return new ScoreboardPresenterFactory(stateProvider, labelsProvider, titleProvider,
                repositoryProvider);
    }

    public static ScoreboardViewStateMapper2 newInstance(ScoreItemConverter state,
                                                         ResourceProvider labels, String title,
                                                         FeatureFlipRegistry repository) {
        return new ScoreboardViewStateMapper2(state, labels, title, repository);
    }

    @Override
    public ScoreboardViewStateMapper2 get() {
        // A new mapper is built on every call and nothing is cached here, so two calls return two
        // distinct objects.
        return newInstance(stateProvider.get(), labelsProvider.get(), titleProvider.get(),
                repositoryProvider.get());
    }
}
