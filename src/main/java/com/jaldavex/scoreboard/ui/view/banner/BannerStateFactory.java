/*
 * Builds BannerStateMapper instances from a CompetitionImageSource. get takes the source from the
 * provider stored at construction and passes it to newInstance, which calls the constructor.
 * create is a static alternative.
 */
package com.jaldavex.scoreboard.ui.view.banner;

import app.di.internal.Factory;

import media.CompetitionImageSource;

import javax.inject.Provider;

public final class BannerStateFactory implements Factory<BannerStateMapper> {
    private final Provider<CompetitionImageSource> statusProvider;

    public BannerStateFactory(Provider<CompetitionImageSource> statusProvider) {
        this.statusProvider = statusProvider;
    }

    public static BannerStateFactory create(Provider<CompetitionImageSource> statusProvider) {
        return new BannerStateFactory(statusProvider);
    }

    public static BannerStateMapper newInstance(CompetitionImageSource status) {
        return new BannerStateMapper(status);
    }

    @Override
    public BannerStateMapper get() {
        return newInstance(statusProvider.get());
    }
}
