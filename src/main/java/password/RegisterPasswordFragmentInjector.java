package password;

/** Sets the screen members the app component hands over. */
public final class RegisterPasswordFragmentInjector {
    private RegisterPasswordFragmentInjector() {
    }

    public static void injectViewModel(com.jaldavex.register.ui.password.RegisterPasswordFragment instance, app.navigation2.RegisterPasswordViewModel value) {
        instance.viewModel = value;
    }
}
