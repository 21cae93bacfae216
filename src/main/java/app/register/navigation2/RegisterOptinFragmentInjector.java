/*
 * Writes the presenter straight into the fragment's viewModel field, which must therefore be
 * public.
 */
package app.register.navigation2;

import com.jaldavex.register.ui.optin.RegisterOptinFragment;

public final class RegisterOptinFragmentInjector {
    public static void injectPresenter(RegisterOptinFragment instance, RegisterOptinPresenter presenter) {
        instance.viewModel = presenter;
    }
}
