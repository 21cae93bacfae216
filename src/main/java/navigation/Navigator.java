/*
 * Declares the navigation operations an implementation must provide, each taking a Context or an
 * Activity. NavigatorDefaults calls goToRegister with its optional argument left out.
 */
package navigation;

import android.app.Activity;
import android.content.Context;

import legal2.LegalDocumentType;

public interface Navigator {
  void initialize(Context context);

  boolean handleDeepLink(Activity activity, String url);

  void showDialog(Context context, LegalDocumentType doc, boolean declinable);

  void setDebugMode(Context context, boolean on);

  void goToLogin(Context context, String prefilledLogin);

  void goToRegister(Context context, String from);

  void goToForgotPassword(Context context, String via);

  void goToHome(Context context, String navFrom);

  void goToRegulation(Context context, String regulationToken);

  // Bridge for calling goToRegister with its default argument.
  final class NavigatorDefaults {
    /**
     * Bit 2 of defaultsMask means that from was omitted, so null is passed instead; for example,
     * mask 2 passes null and mask 0 passes from. A non-null marker throws.
     */
    public static void goToRegister(Navigator navigator, Context context, String from,
        int defaultsMask, Object marker) {
      if (marker != null)
        throw new java.lang.UnsupportedOperationException("Super calls with default arguments not supported in this target, function: goToRegister");
      navigator.goToRegister(context, (defaultsMask & 2) != 0 ? null : from);
    }
  }
}
