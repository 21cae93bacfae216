/*
 * Contract with two navigation calls, openHome and openLink, each receiving an Activity.
 */
package com.jaldavex.content_center.ui;

import android.app.Activity;

public interface ContentCenterRouter {
    void openHome(Activity activity);

    void openLink(Activity activity, String str);
}
