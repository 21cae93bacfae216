/*
 * Decides whether a given message may be shown in an activity.
 */
package app.inappmessage;

import android.app.Activity;

import com.jaldavex.inappmessage.model.InAppMessage;

public interface InAppMessageFilter {
    boolean canDisplay(Activity activity, InAppMessage message);
}
