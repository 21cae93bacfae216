// Stand-in for the device-fingerprint SDK (com.iovation.mobile.android; no registry serves it).
// It collects nothing and sends nothing: the blackbox is empty.
package com.iovation.mobile.android;

import android.content.Context;

public final class FraudForceManager {
    private static final FraudForceManager INSTANCE = new FraudForceManager();

    private FraudForceManager() {
    }

    public static FraudForceManager getInstance() {
        return INSTANCE;
    }

    public void initialize(FraudForceConfiguration configuration, Context context) {
    }

    public void refresh(Context context) {
    }

    public String getBlackbox(Context context) {
        return "";
    }
}
