/*
 * Builds a LimitsActivityViewModel on demand from five injected providers, one for each
 * constructor argument. The constructor only stores the providers, and nothing is resolved until
 * provide() runs. Each call to provide() then pulls a value from every provider and returns a new
 * view model.
 */
package com.jaldavex.limits.ui;

import android.content.Context;

import app.format.DateFormatter;

import app.format.HtmlUtils;
import app.ui2.StyledTextFactory;

import app.injection.factory.ViewModelSupplier;

import limits.LimitsTracker;

import javax.inject.Provider;

public final class LimitsActivityViewModelFactory implements ViewModelSupplier<LimitsActivityViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<DateFormatter> gatewayProvider;
    private final Provider<StyledTextFactory> repositoryProvider;
    private final Provider<LimitsTracker> sessionProvider;
    private final Provider<HtmlUtils> trackerProvider;

    /**
     * The parameters come in the order context, tracker, styled text, date formatter, HTML utils.
     * The view model takes the formatter before the styled text, so provide() swaps those two when
     * it calls the constructor.
     */
    public LimitsActivityViewModelFactory(Provider<Context> contextProvider2, Provider<LimitsTracker> sessionProvider2, Provider<StyledTextFactory> repositoryProvider2, Provider<DateFormatter> gatewayProvider2, Provider<HtmlUtils> trackerProvider2) {
        this.contextProvider = contextProvider2;
        this.sessionProvider = sessionProvider2;
        this.repositoryProvider = repositoryProvider2;
        this.gatewayProvider = gatewayProvider2;
        this.trackerProvider = trackerProvider2;
    }

    @Override
    public LimitsActivityViewModel provide() {
        // The view model takes context, tracker, date formatter, styled text and HTML utils in
        // this order. Go by each field's type, not its name.
        return new LimitsActivityViewModel(this.contextProvider.get(), this.sessionProvider.get(), this.gatewayProvider.get(), this.repositoryProvider.get(), this.trackerProvider.get());
    }
}
