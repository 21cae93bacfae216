/*
 * Writes an AppMessageHandler into the transientAppMessageHandler field of a BaseRegisterFragment
 * with any type arguments and replaces whatever was there.
 */
package com.jaldavex.register.ui;

import com.jaldavex.androidusermodule.android.message.AppMessageHandler;

public final class RegulationMessageInjector<VS, VE> {

    public static <VS, VE> void injectMessage(BaseRegisterFragment<VS, VE> fragment, AppMessageHandler handler) {
        fragment.transientAppMessageHandler = handler;
    }
}
