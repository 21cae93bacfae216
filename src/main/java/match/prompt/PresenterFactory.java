package match.prompt;

import app.meldalio.FeatureFlipRegistry;
import app.onboarding3.SwipeOnboardingStore;

import filter.SelectionsCountFunction;

/**
 * Builds LegacyBettingSlipPromptPolicy instances, whatever the class name suggests, from three providers.
 */
public final class PresenterFactory implements app.di.internal.Factory<LegacyBettingSlipPromptPolicy> {
    /**
     * Supplies the first constructor argument, the feature flip registry.
     */
    private final javax.inject.Provider<FeatureFlipRegistry> featureFlipRegistryProvider;

    /**
     * Supplies the second constructor argument, the swipe onboarding store.
     */
    private final javax.inject.Provider<SwipeOnboardingStore> swipeOnboardingStoreProvider;

    /**
     * Supplies the third constructor argument, the selections count function.
     */
    private final javax.inject.Provider<SelectionsCountFunction> selectionsCountFunctionProvider;

    /**
     * The providers are only stored here. None is queried until get runs, so constructing the
     * factory does not build any dependency.
     */
    public PresenterFactory(javax.inject.Provider<FeatureFlipRegistry> provider, javax.inject.Provider<SwipeOnboardingStore> provider2, javax.inject.Provider<SelectionsCountFunction> provider3) {
        this.featureFlipRegistryProvider = provider;
        this.swipeOnboardingStoreProvider = provider2;
        this.selectionsCountFunctionProvider = provider3;
    }

    /**
     * Static entry point that does the same as the constructor, keeping the provider order:
     * registry, onboarding store, selections count.
     */
    public static PresenterFactory create(javax.inject.Provider<FeatureFlipRegistry> provider, javax.inject.Provider<SwipeOnboardingStore> provider2, javax.inject.Provider<SelectionsCountFunction> provider3) {
        return new PresenterFactory(provider, provider2, provider3);
    }

    /**
     * Builds the policy directly without providers. Arguments follow the LegacyBettingSlipPromptPolicy
     * constructor order.
     */
    public static LegacyBettingSlipPromptPolicy newInstance(FeatureFlipRegistry featureFlipRegistry, SwipeOnboardingStore swipeOnboardingStore, SelectionsCountFunction selectionsCountFunction) {
        return new LegacyBettingSlipPromptPolicy(featureFlipRegistry, swipeOnboardingStore, selectionsCountFunction);
    }

    @Override
    public LegacyBettingSlipPromptPolicy get() {
        // Each call makes a new policy, pulling one fresh value from each of the three providers
        // in constructor order. Two calls therefore never share a policy instance, though they may
        // share dependencies if the providers return the same objects.
        return newInstance(this.featureFlipRegistryProvider.get(), this.swipeOnboardingStoreProvider.get(), this.selectionsCountFunctionProvider.get());
    }
}
