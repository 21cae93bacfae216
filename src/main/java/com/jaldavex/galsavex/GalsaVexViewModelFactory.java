package com.jaldavex.galsavex;

import android.content.Context;

import com.jaldavex.user.UserSessionManager;

import o30.a_2;

/**
 * Holds the a_2 holders rather than values, so each a() call resolves all four at that moment and
 * builds a new view model.
 */
public final class GalsaVexViewModelFactory implements f30.b_2<GalsaVexActivityViewModel> {
    private final a_2<Context> context;
    private final a_2<UserSessionManager> user;
    private final a_2<com.jaldavex.sdk.navigation.NavigationLockManager> navigator;
    private final a_2<com.jaldavex.galsavex.domain.GalsaVexManager> slipRepository;

    public GalsaVexViewModelFactory(a_2<Context> context,
                                       a_2<UserSessionManager> user,
                                       a_2<com.jaldavex.sdk.navigation.NavigationLockManager> navigator,
                                       a_2<com.jaldavex.galsavex.domain.GalsaVexManager> slipRepository) {
        this.context = context;
        this.user = user;
        this.navigator = navigator;
        this.slipRepository = slipRepository;
    }

    @Override
    public GalsaVexActivityViewModel a() {
        // Argument order must match the GalsaVexActivityViewModel constructor.
        return new GalsaVexActivityViewModel(
                context.get(),
                user.get(),
                navigator.get(),
                slipRepository.get());
    }
}
