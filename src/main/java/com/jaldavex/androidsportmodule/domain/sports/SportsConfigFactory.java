/*
 * Dependency-injection factory that builds a SportsDao from a provided SystemWrapper.
 */
package com.jaldavex.androidsportmodule.domain.sports;

import app.di.internal.Factory;
import javax.inject.Provider;
import app.ui2.SystemWrapper;

public final class SportsConfigFactory implements Factory<SportsDao> {

    private final Provider<SystemWrapper> providerSource;

    public SportsConfigFactory(Provider<SystemWrapper> providerSource) {
        this.providerSource = providerSource;
    }

    public static SportsConfigFactory create(Provider<SystemWrapper> providerSource) {
        return new SportsConfigFactory(providerSource);
    }

    public static SportsDao newInstance(SystemWrapper systemWrapper) {
        return new SportsDao(systemWrapper);
    }

    @Override
    public SportsDao get() {
        // Each call pulls a SystemWrapper from the provider and returns a new SportsDao; nothing
        // is cached.
        return newInstance(providerSource.get());
    }
}
