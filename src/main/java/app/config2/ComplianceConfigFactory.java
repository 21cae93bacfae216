/*
 * Factory for ComplianceConfig whose get and static create both build a new instance on every
 * call, while the factory itself is one shared instance created by the holder class on first use.
 */
package app.config2;

public final class ComplianceConfigFactory implements app.di.internal.Factory<ComplianceConfig> {

    @Override
    public ComplianceConfig get() {
        return create();
    }

    public static ComplianceConfigFactory getInstance() {
        return ComplianceConfigFactoryHolder.INSTANCE;
    }

    public static ComplianceConfig create() {
        return new ComplianceConfig();
    }

    private static final class ComplianceConfigFactoryHolder {

        private static final ComplianceConfigFactory INSTANCE =
                new ComplianceConfigFactory();
    }
}
