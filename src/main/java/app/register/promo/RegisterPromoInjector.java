/*
 * Sets the given presenter as the viewModel of a RegisterPromoFragment by assigning the field
 * directly.
 */
package app.register.promo;

import com.jaldavex.register.ui.promo.RegisterPromoFragment;

public final class RegisterPromoInjector {

    public static void injectLoader(RegisterPromoFragment registerPromoFragment, RegisterPromoFieldPresenter registerPromoFieldLoader) {
        registerPromoFragment.viewModel = registerPromoFieldLoader;
    }
}
