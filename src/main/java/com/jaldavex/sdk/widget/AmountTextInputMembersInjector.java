/*
 * Writes the currency store into the widget's package-private field, which initialize then
 * subscribes to.
 */
package com.jaldavex.sdk.widget;

import app.format.CurrencyStore;

public final class AmountTextInputMembersInjector {

    public static void injectCurrencyRepository(AmountTextInputEditText instance, CurrencyStore currencyRepository) {
        instance.currencyRepository = currencyRepository;
    }
}
