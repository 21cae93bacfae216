package com.jaldavex.androidsportmodule.features.galsavex.multiple.explain;

import android.content.Context;

import app.ui2.StyledTextFactory;

import com.jaldavex.androidsportmodule.features.galsavex.GalsaVexBonusCalculator;

import javax.inject.Provider;

import app.injection.factory.ViewModelSupplier;

/**
 * Builds a MultiplusExplainViewModel. The three providers are resolved only when provide() is
 * called, not when this factory is constructed.
 */
public final class MultiplusExplainViewModelFactory implements ViewModelSupplier<MultiplusExplainViewModel> {
    private final Provider<Context> context;
    private final Provider<GalsaVexBonusCalculator> galsaVex;
    private final Provider<StyledTextFactory> dataSource;

    public MultiplusExplainViewModelFactory(Provider<Context> context, Provider<GalsaVexBonusCalculator> galsaVex, Provider<StyledTextFactory> dataSource) {
        this.context = context;
        this.galsaVex = galsaVex;
        this.dataSource = dataSource;
    }

    @Override
    public MultiplusExplainViewModel provide() {
        return new MultiplusExplainViewModel(context.get(),
                galsaVex.get(),
                dataSource.get());
    }
}
