/*
 * Stores the given factory in the view's firstnameViewModelProvider field, overwriting any
 * previous value.
 */
package app.register.inject;

import com.jaldavex.register.ui.firstname.RegisterFirstnameFieldView;

public final class FirstnameFieldInjector {
    public static void inject(RegisterFirstnameFieldView instance, NameFieldViewModel.Factory firstnameViewModelProvider) {
        instance.firstnameViewModelProvider = firstnameViewModelProvider;
    }
}
