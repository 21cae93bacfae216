/*
 * Feature flag whose isEnabled always returns true, with no conditions.
 */
package app.config2;

import features.FeatureFlag;

public final class EnabledFeature implements FeatureFlag {

    @Override
    public boolean isEnabled() {
        return true;
    }
}
