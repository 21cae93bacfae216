package legal;

import o30.a_2;

import regulation.UserRegulationBehavior;

/**
 * get() pulls one value from each provider and builds a new RestrictionChecker on every call. Java
 * evaluates arguments left to right, so the client is fetched before the behavior.
 */
public final class RegulationProviderFactory implements h30.d_2<RestrictionChecker> {
    private final a_2<LegalApiClient> firstProvider;
    private final a_2<UserRegulationBehavior> secondProvider;

    public RegulationProviderFactory(a_2<LegalApiClient> firstProvider, a_2<UserRegulationBehavior> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static RegulationProviderFactory create(a_2<LegalApiClient> firstProvider, a_2<UserRegulationBehavior> secondProvider) {
        return new RegulationProviderFactory(firstProvider, secondProvider);
    }

    public static RestrictionChecker provideInstance(LegalApiClient client, UserRegulationBehavior behavior) {
        return new RestrictionChecker(client, behavior);
    }

    @Override
    public RestrictionChecker get() {
        return provideInstance(firstProvider.get(), secondProvider.get());
    }
}
