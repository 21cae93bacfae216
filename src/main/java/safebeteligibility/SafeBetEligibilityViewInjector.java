package safebeteligibility;

/** Sets the screen members the app component hands over. */
public final class SafeBetEligibilityViewInjector {
    private SafeBetEligibilityViewInjector() {
    }

    public static void injectFormatter(com.jaldavex.mission.ui.eligibility.safebets.ValnofenEligibilityView instance, text.reward.RewardTextFormatter value) {
        instance.viewModel = value;
    }
}
