/*
 * A factory whose get() builds a new DialogChromeClient on every call; the factory itself is one
 * shared instance.
 */
package app.provider;

import app.di.internal.Factory;

public final class ProviderFactory implements Factory<DialogChromeClient>{
    @Override
    public DialogChromeClient get() {
        return newInstance();
    }

    public static ProviderFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The holder class is initialized on the first getInstance() call, and JVM class
     * initialization creates INSTANCE exactly once.
     */
    private static final class SingletonHolder {
        private static final ProviderFactory INSTANCE = new ProviderFactory();
    }

    public static DialogChromeClient newInstance() {
        return new DialogChromeClient();
    }
}
