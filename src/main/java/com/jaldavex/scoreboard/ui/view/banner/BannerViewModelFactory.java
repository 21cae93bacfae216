/*
 * Builds EventCardBannerViewStateMapper instances from a CompetitionImageSource and a
 * ResourceProvider. get takes one value from each stored provider and hands them to newInstance,
 * which calls the constructor in the same order. create is a static alternative to the
 * constructor.
 */
package com.jaldavex.scoreboard.ui.view.banner;

import app.di.internal.Factory;

import app.ui2.ResourceProvider;

import media.CompetitionImageSource;

import javax.inject.Provider;

public final class BannerViewModelFactory implements Factory<EventCardBannerViewStateMapper> {
    private final Provider<CompetitionImageSource> statusProvider;

    private final Provider<ResourceProvider> labelsProvider;

    public BannerViewModelFactory(Provider<CompetitionImageSource> statusProvider,
                                  Provider<ResourceProvider> labelsProvider) {
        this.statusProvider = statusProvider;
        this.labelsProvider = labelsProvider;
    }

    public static BannerViewModelFactory create(Provider<CompetitionImageSource> statusProvider,
                                                Provider<ResourceProvider> labelsProvider) {
        return new BannerViewModelFactory(statusProvider, labelsProvider);
    }

    public static EventCardBannerViewStateMapper newInstance(CompetitionImageSource status,
                                                             ResourceProvider labels) {
        return new EventCardBannerViewStateMapper(status, labels);
    }

    @Override
    public EventCardBannerViewStateMapper get() {
        // A new mapper is created on each call; this factory caches nothing.
        return newInstance(statusProvider.get(), labelsProvider.get());
    }
}
