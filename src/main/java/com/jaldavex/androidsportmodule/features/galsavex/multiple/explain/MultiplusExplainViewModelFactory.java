/*
 * Stores three providers and, on each provide() call, takes one value from each and passes them to
 * the MultiplusExplainViewModel constructor in the order context, calculator, styled text factory.
 */
package com.jaldavex.androidsportmodule.features.galsavex.multiple.explain;

import android.content.Context;

import app.ui2.StyledTextFactory;

import com.jaldavex.androidsportmodule.features.galsavex.BettingSlipBonusCalculator;

import javax.inject.Provider;

import app.injection.factory.ViewModelSupplier;

/**
 * Builds a MultiplusExplainViewModel. The three providers are resolved only when provide() is
 * called, not when this factory is constructed.
 */
public final class MultiplusExplainViewModelFactory implements ViewModelSupplier<MultiplusExplainViewModel> {
    private final Provider<Context> context;
    private final Provider<BettingSlipBonusCalculator> bettingSlip;
    private final Provider<StyledTextFactory> dataSource;

    public MultiplusExplainViewModelFactory(Provider<Context> context, Provider<BettingSlipBonusCalculator> bettingSlip, Provider<StyledTextFactory> dataSource) {
        this.context = context;
        this.bettingSlip = bettingSlip;
        this.dataSource = dataSource;
    }

    @Override
    public MultiplusExplainViewModel provide() {
        // Each call creates a new view model; whether the three arguments are new instances or
        // shared ones depends entirely on the providers passed in.
        return new MultiplusExplainViewModel(context.get(),
                bettingSlip.get(),
                dataSource.get());
    }
}
