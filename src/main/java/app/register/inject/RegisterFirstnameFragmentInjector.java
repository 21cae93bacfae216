/*
 * Writes the given view model into the fragment's viewModel field, replacing whatever it held
 * before.
 */
package app.register.inject;

import com.jaldavex.register.ui.firstname.RegisterFirstnameFragment;

public final class RegisterFirstnameFragmentInjector {
    public static void inject(RegisterFirstnameFragment instance, FirstnameStepViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
