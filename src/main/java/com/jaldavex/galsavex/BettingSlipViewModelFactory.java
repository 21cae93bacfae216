/*
 * Builds BettingSlipActivityViewModel instances on demand from four injected providers.
 * Construction stores the providers unchanged. Each provide() then asks every provider for its
 * current value and passes the four values to the view model constructor, so how long a context,
 * session manager, lock manager or slip manager lives depends on what each provider returns.
 */
package com.jaldavex.galsavex;

import android.content.Context;

import com.jaldavex.user.UserSessionManager;

import javax.inject.Provider;

/**
 * Holds the providers rather than values, so each provide() call resolves all four at that moment and
 * builds a new view model.
 */
public final class BettingSlipViewModelFactory implements app.injection.factory.ViewModelSupplier<BettingSlipActivityViewModel> {
    private final Provider<Context> context;
    private final Provider<UserSessionManager> user;
    private final Provider<com.jaldavex.sdk.navigation.NavigationLockManager> navigator;
    private final Provider<com.jaldavex.galsavex.domain.BettingSlipManager> slipRepository;

    public BettingSlipViewModelFactory(Provider<Context> context,
                                       Provider<UserSessionManager> user,
                                       Provider<com.jaldavex.sdk.navigation.NavigationLockManager> navigator,
                                       Provider<com.jaldavex.galsavex.domain.BettingSlipManager> slipRepository) {
        this.context = context;
        this.user = user;
        this.navigator = navigator;
        this.slipRepository = slipRepository;
    }

    @Override
    public BettingSlipActivityViewModel provide() {
        // Java evaluates these arguments left to right, so context is resolved first and
        // slipRepository last; if any get() throws, the exception propagates and no view model is
        // built.
        return new BettingSlipActivityViewModel(
                context.get(),
                user.get(),
                navigator.get(),
                slipRepository.get());
    }
}
