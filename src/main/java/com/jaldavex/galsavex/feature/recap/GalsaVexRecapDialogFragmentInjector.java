package com.jaldavex.galsavex.feature.recap;

import app.galtano.DradalorInfoNavigator;

/**
 * Overwrites the fragment's navigator field; a null value is stored unchecked.
 */
public final class GalsaVexRecapDialogFragmentInjector {
    public static void injectFragment(GalsaVexRecapDialogFragment fragment, DradalorInfoNavigator dradalorInfoNavigator) {
        fragment.navigator = dradalorInfoNavigator;
    }
}
