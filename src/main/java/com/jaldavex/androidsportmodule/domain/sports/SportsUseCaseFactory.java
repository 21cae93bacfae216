/*
 * Dependency-injection factory that combines a SportsApiClient and a SportsDao into a
 * SportsRepository.
 */
package com.jaldavex.androidsportmodule.domain.sports;

import app.di.internal.Factory;
import javax.inject.Provider;
public final class SportsUseCaseFactory implements Factory<SportsRepository> {

    private final Provider<SportsApiClient> firstProvider;
    private final Provider<SportsDao> secondProvider;

    public SportsUseCaseFactory(Provider<SportsApiClient> firstProvider, Provider<SportsDao> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static SportsUseCaseFactory create(Provider<SportsApiClient> firstProvider, Provider<SportsDao> secondProvider) {
        return new SportsUseCaseFactory(firstProvider, secondProvider);
    }

    public static SportsRepository newInstance(SportsApiClient sportsApiClient, SportsDao sportsDao) {
        return new SportsRepository(sportsApiClient, sportsDao);
    }

    @Override
    public SportsRepository get() {
        // The API client is taken from the first provider and the DAO from the second. The order
        // matches the SportsRepository constructor, and each call creates a new repository.
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}
