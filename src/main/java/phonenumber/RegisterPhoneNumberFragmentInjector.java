package phonenumber;

/** Sets the screen members the app component hands over. */
public final class RegisterPhoneNumberFragmentInjector {
    private RegisterPhoneNumberFragmentInjector() {
    }

    public static void injectViewModel(com.jaldavex.register.ui.phonenumber.RegisterPhoneNumberFragment instance, app.register.RegisterPhoneNumberStep value) {
        instance.viewModel = value;
    }
}
