package civilid;

/** Sets the screen members the app component hands over. */
public final class RegisterPortugueseCivilIdFragmentInjector {
    private RegisterPortugueseCivilIdFragmentInjector() {
    }

    public static void injectViewModel(com.jaldavex.register.ui.identity.civilid.RegisterPortugueseCivilIdFragment instance, app.register.civilid.RegisterPortugueseCivilIdFragment2 value) {
        instance.viewModel = value;
    }
}
