/*
 * Supplies LimitsActivityViewModelFactory instances to the injection graph. It holds the same five
 * providers the factory needs, and get() hands over the providers themselves rather than their
 * values. Resolving the context, tracker and formatters therefore waits until that factory's
 * provide() runs. Of the two static entry points, create() wraps the providers in this class and
 * provideViewModel() builds a factory directly without one.
 */
package com.jaldavex.limits.ui;

import android.content.Context;

import app.di.internal.Factory;

import app.format.DateFormatter;

import app.format.HtmlUtils;
import app.ui2.StyledTextFactory;

import limits.LimitsTracker;

import javax.inject.Provider;

public final class LimitsActivityViewModelFactoryProvider implements Factory<LimitsActivityViewModelFactory> {
    private final Provider<Context> contextProvider;
    private final Provider<DateFormatter> gatewayProvider;
    private final Provider<StyledTextFactory> repositoryProvider;
    private final Provider<LimitsTracker> sessionProvider;
    private final Provider<HtmlUtils> trackerProvider;

    /**
     * The arguments arrive in the factory's own constructor order, and create(),
     * provideViewModel() and get() keep that order. All five Provider types differ, so a swapped
     * position fails to compile.
     */
    public LimitsActivityViewModelFactoryProvider(Provider<Context> contextProvider2, Provider<LimitsTracker> sessionProvider2, Provider<StyledTextFactory> repositoryProvider2, Provider<DateFormatter> gatewayProvider2, Provider<HtmlUtils> trackerProvider2) {
        this.contextProvider = contextProvider2;
        this.sessionProvider = sessionProvider2;
        this.repositoryProvider = repositoryProvider2;
        this.gatewayProvider = gatewayProvider2;
        this.trackerProvider = trackerProvider2;
    }

    public static LimitsActivityViewModelFactoryProvider create(Provider<Context> contextProvider2, Provider<LimitsTracker> sessionProvider2, Provider<StyledTextFactory> repositoryProvider2, Provider<DateFormatter> gatewayProvider2, Provider<HtmlUtils> trackerProvider2) {
        return new LimitsActivityViewModelFactoryProvider(contextProvider2, sessionProvider2, repositoryProvider2, gatewayProvider2, trackerProvider2);
    }

    public static LimitsActivityViewModelFactory provideViewModel(Provider<Context> contextProvider2, Provider<LimitsTracker> sessionProvider2, Provider<StyledTextFactory> repositoryProvider2, Provider<DateFormatter> gatewayProvider2, Provider<HtmlUtils> trackerProvider2) {
        return new LimitsActivityViewModelFactory(contextProvider2, sessionProvider2, repositoryProvider2, gatewayProvider2, trackerProvider2);
    }

    /**
     * Each call builds a fresh factory around the stored providers, and nothing is cached here.
     */
    @Override
    public LimitsActivityViewModelFactory get() {
        return provideViewModel(this.contextProvider, this.sessionProvider, this.repositoryProvider, this.gatewayProvider, this.trackerProvider);
    }
}
