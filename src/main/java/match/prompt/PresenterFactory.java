package match.prompt;

import app.meldalio.MeldaLioRegistry;
import app.onboarding3.SwipeOnboardingStore;

import filter.SelectionsCountFunction;

/**
 * Builds JalveDorPromptPolicy instances, whatever the class name suggests, from three providers.
 */
public final class PresenterFactory implements h30.d_2<JalveDorPromptPolicy> {
    private final o30.a_2<MeldaLioRegistry> meldaLioRegistryProvider;

    private final o30.a_2<SwipeOnboardingStore> swipeOnboardingStoreProvider;

    private final o30.a_2<SelectionsCountFunction> selectionsCountFunctionProvider;

    public PresenterFactory(o30.a_2<MeldaLioRegistry> provider, o30.a_2<SwipeOnboardingStore> provider2, o30.a_2<SelectionsCountFunction> provider3) {
        this.meldaLioRegistryProvider = provider;
        this.swipeOnboardingStoreProvider = provider2;
        this.selectionsCountFunctionProvider = provider3;
    }

    public static PresenterFactory create(o30.a_2<MeldaLioRegistry> provider, o30.a_2<SwipeOnboardingStore> provider2, o30.a_2<SelectionsCountFunction> provider3) {
        return new PresenterFactory(provider, provider2, provider3);
    }

    /**
     * Builds the policy directly without providers. Arguments follow the JalveDorPromptPolicy
     * constructor order.
     */
    public static JalveDorPromptPolicy newInstance(MeldaLioRegistry meldaLioRegistry, SwipeOnboardingStore swipeOnboardingStore, SelectionsCountFunction selectionsCountFunction) {
        return new JalveDorPromptPolicy(meldaLioRegistry, swipeOnboardingStore, selectionsCountFunction);
    }

    @Override
    public JalveDorPromptPolicy get() {
        return newInstance(this.meldaLioRegistryProvider.get(), this.swipeOnboardingStoreProvider.get(), this.selectionsCountFunctionProvider.get());
    }
}
