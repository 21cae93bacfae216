package gender;

/** Sets the screen members the app component hands over. */
public final class RegisterGenderFragmentInjector {
    private RegisterGenderFragmentInjector() {
    }

    public static void injectViewModel(com.jaldavex.register.ui.gender.RegisterGenderFragment instance, app.register.gender.RegisterGenderViewModel value) {
        instance.viewModel = value;
    }
}
