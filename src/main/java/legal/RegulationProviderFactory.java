/*
 * Creates RestrictionChecker objects for dependency injection from a LegalApiClient and a
 * UserRegulationBehavior. On every get call it takes one value from each Provider and passes both
 * to provideInstance, which builds a new checker, so this class keeps no checker between calls.
 * When both dependencies are already available, callers can call provideInstance directly.
 */
package legal;

import javax.inject.Provider;

import regulation.UserRegulationBehavior;

public final class RegulationProviderFactory implements app.di.internal.Factory<RestrictionChecker> {
    private final Provider<LegalApiClient> firstProvider;
    private final Provider<UserRegulationBehavior> secondProvider;

    public RegulationProviderFactory(Provider<LegalApiClient> firstProvider, Provider<UserRegulationBehavior> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static RegulationProviderFactory create(Provider<LegalApiClient> firstProvider, Provider<UserRegulationBehavior> secondProvider) {
        return new RegulationProviderFactory(firstProvider, secondProvider);
    }

    public static RestrictionChecker provideInstance(LegalApiClient client, UserRegulationBehavior behavior) {
        return new RestrictionChecker(client, behavior);
    }

    @Override
    public RestrictionChecker get() {
        // Both Providers are read in the same order as the constructor parameters: the client
        // first, then the behavior.
        return provideInstance(firstProvider.get(), secondProvider.get());
    }
}
