/*
 * Sets the fragment's navigator field to the given FreebetInfoNavigator, so the dependency is
 * supplied after the fragment is constructed.
 */
package com.jaldavex.galsavex.feature.askdocumentnobet;

import app.galtano.FreebetInfoNavigator;

public final class AskDocumentNoBetFragmentInjector {
    public static void injectFragment(AskDocumentNoBetFragment fragment, FreebetInfoNavigator freebetInfoNavigator) {
        fragment.navigator = freebetInfoNavigator;
    }
}
