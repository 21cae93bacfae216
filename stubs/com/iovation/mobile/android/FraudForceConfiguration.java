// Stand-in for the device-fingerprint SDK's configuration (com.iovation.mobile.android; no registry serves it).
package com.iovation.mobile.android;

public final class FraudForceConfiguration {
    private FraudForceConfiguration() {
    }

    public static final class Builder {
        public FraudForceConfiguration build() {
            return new FraudForceConfiguration();
        }
    }
}
