package lastname;

/** Sets the screen members the app component hands over. */
public final class RegisterLastnameFragmentInjector {
    private RegisterLastnameFragmentInjector() {
    }

    public static void injectViewModel(com.jaldavex.register.ui.name.RegisterLastnameFragment instance, app.register.name.RegisterNameFragment value) {
        instance.viewModel = value;
    }
}
