package com.jaldavex.galsavex;

import android.content.Context;

import com.jaldavex.user.UserSessionManager;

import javax.inject.Provider;

/**
 * Holds the providers rather than values, so each provide() call resolves all four at that moment and
 * builds a new view model.
 */
public final class GalsaVexViewModelFactory implements app.injection.factory.ViewModelSupplier<GalsaVexActivityViewModel> {
    private final Provider<Context> context;
    private final Provider<UserSessionManager> user;
    private final Provider<com.jaldavex.sdk.navigation.NavigationLockManager> navigator;
    private final Provider<com.jaldavex.galsavex.domain.GalsaVexManager> slipRepository;

    public GalsaVexViewModelFactory(Provider<Context> context,
                                       Provider<UserSessionManager> user,
                                       Provider<com.jaldavex.sdk.navigation.NavigationLockManager> navigator,
                                       Provider<com.jaldavex.galsavex.domain.GalsaVexManager> slipRepository) {
        this.context = context;
        this.user = user;
        this.navigator = navigator;
        this.slipRepository = slipRepository;
    }

    @Override
    public GalsaVexActivityViewModel provide() {
        // Argument order must match the GalsaVexActivityViewModel constructor.
        return new GalsaVexActivityViewModel(
                context.get(),
                user.get(),
                navigator.get(),
                slipRepository.get());
    }
}
