/*
 * Callback for privacy choices: settings saved as a string map, dismiss, reject, accept.
 */
package app.privacy2;

import java.util.Map;

public interface PrivacyEventListener {
    void onSettingsUpdated(Map<String, String> savedCategories);

    void onDismiss();

    void onReject();

    void onAccept();
}
