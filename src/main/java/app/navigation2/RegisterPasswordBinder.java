/*
 * Injects a view model into a RegisterPasswordFragment by assigning its viewModel field directly.
 */
package app.navigation2;

import com.jaldavex.register.ui.password.RegisterPasswordFragment;

public final class RegisterPasswordBinder {
    public static void setCoordinator(RegisterPasswordFragment instance, RegisterPasswordViewModel coordinator) {
        instance.viewModel = coordinator;
    }
}
