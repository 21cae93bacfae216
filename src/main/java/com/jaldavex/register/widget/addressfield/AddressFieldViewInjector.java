/*
 * Stores an AddressFieldViewModel.Factory in the given AddressFieldView's viewModelProvider field.
 */
package com.jaldavex.register.widget.addressfield;

public final class AddressFieldViewInjector {

    public static void injectListener(AddressFieldView addressFieldView, AddressFieldViewModel.Factory factory) {
        addressFieldView.viewModelProvider = factory;
    }

}
