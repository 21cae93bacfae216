/*
 * Sets the fragment's viewModel field to the given RegisterPortugueseCivilIdFragment2; a null
 * fragment causes a NullPointerException on assignment.
 */
package app.register.civilid;

import com.jaldavex.register.ui.identity.civilid.RegisterPortugueseCivilIdFragment;

public final class PortugueseCivilIdInjector {
    public static void injectPresenter(RegisterPortugueseCivilIdFragment atRegisterPortugueseCivilIdFragment, RegisterPortugueseCivilIdFragment2 presenter) {
        atRegisterPortugueseCivilIdFragment.viewModel = presenter;
    }
}
