/*
 * Supplies CompetitionViewStateMapper objects through one shared factory, created lazily when
 * getInstance first loads the holder class. Each get() builds a new mapper, so separate get()
 * calls never return the same mapper.
 */
package com.jaldavex.offer.ui.competition.viewmodel;

import app.di.internal.Factory;

public final class CompetitionStateFactory implements Factory<CompetitionViewStateMapper> {

    private static final class InstanceHolder {
        private static final CompetitionStateFactory INSTANCE = new CompetitionStateFactory();
    }

    public static CompetitionStateFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static CompetitionViewStateMapper newInstance() {
        return new CompetitionViewStateMapper();
    }

    @Override
    public CompetitionViewStateMapper get() {
        return newInstance();
    }
}
