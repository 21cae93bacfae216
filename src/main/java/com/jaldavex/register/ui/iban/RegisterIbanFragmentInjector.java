/*
 * Three static setters each fill a different field of a RegisterIbanFragment: featureFlipManager,
 * navigator and viewModelFactory. They touch separate fields, so their order does not matter.
 */
package com.jaldavex.register.ui.iban;

import app.meldalio.FeatureFlipRegistry;

import app.presentation.effects.LegalNavigationContract;

/**
 * Injector for {@link RegisterIbanFragment RegisterIbanFragment}.
 */
public final class RegisterIbanFragmentInjector {

    /**
     * Fills featureFlipManager, not a presenter field.
     */
    public static void injectPresenter(RegisterIbanFragment fragment, FeatureFlipRegistry featureFlipManager) {
        fragment.featureFlipManager = featureFlipManager;
    }

    /**
     * Stores the contract in the navigator field.
     */
    public static void injectEventHandler(RegisterIbanFragment fragment, LegalNavigationContract eventHandler) {
        fragment.navigator = eventHandler;
    }

    public static void injectViewModelFactory(RegisterIbanFragment fragment, RegisterIbanViewModel.RegisterIbanViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
