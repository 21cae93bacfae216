/*
 * Sets a RegulationActivity's viewModelFactory field to the given RegulationViewModel.Factory and
 * overwrites any earlier value.
 */
package com.jaldavex.register.ui;

/**
 * Injector for {@link RegulationActivity RegulationActivity}.
 */
public final class RegulationActivityInjector {

    public static void injectFactory(RegulationActivity activity, RegulationViewModel.Factory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }
}
