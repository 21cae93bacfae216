/*
 * Assigns the supplied RegisterNonPortugueseCivilIdFragment2 instance to the fragment's viewModel
 * field; the fragment must be non-null or the assignment throws NullPointerException.
 */
package app.register.civilid;

import com.jaldavex.register.ui.identity.civilid.RegisterNonPortugueseCivilIdFragment;

public final class NonPortugueseCivilIdInjector {
    public static void injectPresenter(RegisterNonPortugueseCivilIdFragment atRegisterNonPortugueseCivilIdFragment, RegisterNonPortugueseCivilIdFragment2 presenter) {
        atRegisterNonPortugueseCivilIdFragment.viewModel = presenter;
    }
}
