package iban2;

import com.jaldavex.iban.field.IbanFieldView;

public final class IbanFieldViewInjector {
    public static void injectPresenter(IbanFieldView instance, IbanFieldPresenter presenter) {
        // Sets the field directly, so IbanFieldView.viewModel must stay accessible from here.
        instance.viewModel = presenter;
    }
}
