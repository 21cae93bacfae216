/*
 * Supplies a new SdkVersion for each injection request through one shared factory instance that
 * holds no state.
 */
package app.flag;

import app.di.internal.Factory;

public final class FlagFactory implements Factory<SdkVersion> {

    private static final class InstanceHolder {
        /**
         * Class initialisation of the holder creates this instance once, on the first getInstance
         * call.
         */
        private static final FlagFactory INSTANCE = new FlagFactory();
    }

    public static FlagFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static SdkVersion newInstance() {
        return new SdkVersion();
    }

    @Override // inject.Provider
    public SdkVersion get() {
        return newInstance();
    }
}
