/*
 * Assigns a view model straight into the fragment's public viewModel field, replacing whatever was
 * there.
 */
package app.register.navigation;

import com.jaldavex.register.ui.birthdate.RegisterBirthdateFragment;

public final class RegisterBirthdateBinder {
    public static void injectViewModel(RegisterBirthdateFragment fragment, RegisterBirthdateFragment2 viewModel) {
        fragment.viewModel = viewModel;
    }
}
