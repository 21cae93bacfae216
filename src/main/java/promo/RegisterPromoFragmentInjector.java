package promo;

/** Sets the screen members the app component hands over. */
public final class RegisterPromoFragmentInjector {
    private RegisterPromoFragmentInjector() {
    }

    public static void injectViewModel(com.jaldavex.register.ui.promo.RegisterPromoFragment instance, app.register.promo.RegisterPromoFieldPresenter value) {
        instance.viewModel = value;
    }
}
