/*
 * Supplies MarketTypeEventFilter objects through one shared factory, created lazily when
 * getInstance first loads the holder class. Every get() builds a new filter, so only the factory
 * is shared.
 */
package com.jaldavex.offer.ui.competition;

import app.di.internal.Factory;

public final class CompetitionNavigatorFactory implements Factory<MarketTypeEventFilter> {

    private static final class InstanceHolder {
        private static final CompetitionNavigatorFactory INSTANCE = new CompetitionNavigatorFactory();
    }

    public static CompetitionNavigatorFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static MarketTypeEventFilter newInstance() {
        return new MarketTypeEventFilter();
    }

    @Override
    public MarketTypeEventFilter get() {
        return newInstance();
    }
}
