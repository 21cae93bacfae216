/*
 * Factory producing a new EnabledFeature on each get or create call; one shared factory instance
 * comes from getInstance, created by the holder class on first use.
 */
package app.config2;

public final class EnabledFeatureFactory implements app.di.internal.Factory<EnabledFeature> {

    @Override
    public EnabledFeature get() {
        return create();
    }

    public static EnabledFeatureFactory getInstance() {
        return EnabledFeatureFactoryHolder.INSTANCE;
    }

    public static EnabledFeature create() {
        return new EnabledFeature();
    }

    private static final class EnabledFeatureFactoryHolder {

        private static final EnabledFeatureFactory INSTANCE =
                new EnabledFeatureFactory();
    }
}
