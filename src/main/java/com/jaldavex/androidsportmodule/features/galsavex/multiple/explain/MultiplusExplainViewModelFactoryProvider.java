/*
 * Wraps the same three providers in a Factory that hands out MultiplusExplainViewModelFactory
 * instances. get() passes the stored providers through newFactory unchanged, so no provider is
 * queried at this level; values are fetched only later, when the built factory's provide() runs.
 * newProvider offers a static route to the constructor.
 */
package com.jaldavex.androidsportmodule.features.galsavex.multiple.explain;

import android.content.Context;

import app.ui2.StyledTextFactory;

import com.jaldavex.androidsportmodule.features.galsavex.BettingSlipBonusCalculator;

import app.di.internal.Factory;

import javax.inject.Provider;

public final class MultiplusExplainViewModelFactoryProvider implements Factory<MultiplusExplainViewModelFactory> {
    private final Provider<Context> context;
    private final Provider<BettingSlipBonusCalculator> bettingSlip;
    private final Provider<StyledTextFactory> dataSource;

    public MultiplusExplainViewModelFactoryProvider(Provider<Context> context, Provider<BettingSlipBonusCalculator> bettingSlip, Provider<StyledTextFactory> dataSource) {
        this.context = context;
        this.bettingSlip = bettingSlip;
        this.dataSource = dataSource;
    }

    public static MultiplusExplainViewModelFactoryProvider newProvider(Provider<Context> context, Provider<BettingSlipBonusCalculator> bettingSlip, Provider<StyledTextFactory> dataSource) {
        return new MultiplusExplainViewModelFactoryProvider(context, bettingSlip, dataSource);
    }

    /**
     * Static so a factory can be built straight from providers without first creating this class;
     * get() also goes through it.
     */
    public static MultiplusExplainViewModelFactory newFactory(Provider<Context> context, Provider<BettingSlipBonusCalculator> bettingSlip, Provider<StyledTextFactory> dataSource) {
        return new MultiplusExplainViewModelFactory(context, bettingSlip, dataSource);
    }

    @Override
    public MultiplusExplainViewModelFactory get() {
        // Nothing is cached: every get() returns a distinct factory, though all of them share the
        // same three provider objects.
        MultiplusExplainViewModelFactory factory = newFactory(context, bettingSlip, dataSource);
        return factory;
    }
}
