package com.jaldavex.androidsportmodule.features.galsavex.multiple.explain;

import android.content.Context;

import app.ui2.StyledTextFactory;

import com.jaldavex.androidsportmodule.features.galsavex.GalsaVexBonusCalculator;

import app.di.internal.Factory;

import javax.inject.Provider;

/**
 * Injection factory for MultiplusExplainViewModelFactory. It hands on the providers themselves
 * rather than resolved values, so resolution waits until the view model is created.
 */
public final class MultiplusExplainViewModelFactoryProvider implements Factory<MultiplusExplainViewModelFactory> {
    private final Provider<Context> context;
    private final Provider<GalsaVexBonusCalculator> galsaVex;
    private final Provider<StyledTextFactory> dataSource;

    public MultiplusExplainViewModelFactoryProvider(Provider<Context> context, Provider<GalsaVexBonusCalculator> galsaVex, Provider<StyledTextFactory> dataSource) {
        this.context = context;
        this.galsaVex = galsaVex;
        this.dataSource = dataSource;
    }

    public static MultiplusExplainViewModelFactoryProvider newProvider(Provider<Context> context, Provider<GalsaVexBonusCalculator> galsaVex, Provider<StyledTextFactory> dataSource) {
        return new MultiplusExplainViewModelFactoryProvider(context, galsaVex, dataSource);
    }

    public static MultiplusExplainViewModelFactory newFactory(Provider<Context> context, Provider<GalsaVexBonusCalculator> galsaVex, Provider<StyledTextFactory> dataSource) {
        return new MultiplusExplainViewModelFactory(context, galsaVex, dataSource);
    }

    @Override
    public MultiplusExplainViewModelFactory get() {
        // Every get() call returns a new factory instance that wraps the same three providers.
        MultiplusExplainViewModelFactory factory = newFactory(context, galsaVex, dataSource);
        return factory;
    }
}
