/*
 * Supplies ScrollDataHolder instances for dependency injection. The provider itself is a single
 * shared instance, but every get or create call builds a new holder.
 */
package scroll;

import app.di.internal.Factory;

public final class ScrollDataProvider implements Factory<ScrollDataHolder> {
    public static ScrollDataProvider getInstance() {
        return InstanceHolder.instance;
    }

    public static ScrollDataHolder create() {
        return new ScrollDataHolder();
    }

    @Override
    public ScrollDataHolder get() {
        return create();
    }

    /**
     * Java initializes this nested class only when getInstance first touches it, so the provider
     * is created once and only on demand.
     */
    private static final class InstanceHolder {
        private static final ScrollDataProvider instance = new ScrollDataProvider();
    }
}
