/*
 * Declares the actions for opening public web pages from a Context. PublicWebNavigatorDefaults
 * supplies a static helper that fills in the default for the last argument of goToPublicWebPage
 * and then calls it.
 */
package app.web;

import android.content.Context;

import app.legal.LegalPage;

public interface PublicWebNavigator {

    void openHome(Context context);

    void openHelp(Context context);

    void openTerms(Context context);

    void openRegistration(Context context, boolean isLive);

    void goToPublicWebPage(Context context, LegalPage page, boolean openInSystemBrowser);

    void openSettings(Context context, boolean isLive);

    void openSupport(Context context);

    final class PublicWebNavigatorDefaults {

        // Applies the default value of openInSystemBrowser when bit 4 of the mask is set
        public static void goToPublicWebPage$default(PublicWebNavigator publicWebNavigator, Context context, LegalPage legalPage, boolean z, int i, Object obj) {
            // A non-null last argument is rejected with an UnsupportedOperationException before
            // any navigation happens.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: goToPublicWebPage");
            }
            // A mask of 4 marks the third argument as omitted. With i = 4 the call goes ahead with
            // z = true; with i = 0 the caller's z is kept.
            if ((i & 4) != 0) {
                z = true;
            }
            publicWebNavigator.goToPublicWebPage(context, legalPage, z);
        }
    }
}
