/*
 * Writes a supplied AppMessageHandler straight into a MyAccountActivity's
 * transientAppMessageHandler field, with no null check or other logic.
 */
package com.jaldavex.androidsportmodule.features.myaccount;

import com.jaldavex.androidusermodule.android.message.AppMessageHandler;

public final class MyAccountActivityMembersInjector {
    public static void injectMessage(MyAccountActivity instance, AppMessageHandler transientAppMessageHandler) {
        instance.transientAppMessageHandler = transientAppMessageHandler;
    }
}
