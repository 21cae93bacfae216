/*
 * Declares one boolean permission check of a string against an Activity.
 */
package app.consent;

import android.app.Activity;

import androidx.annotation.NonNull;

public interface ActivityGate {
    boolean checkPermission(@NonNull Activity activity, @NonNull String str);
}
