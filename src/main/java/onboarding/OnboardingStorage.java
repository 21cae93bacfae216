package onboarding;

/**
 * Built by the app component with what it holds; keeps them for its users.
 */
public class OnboardingStorage {
    private final com.jaldavex.sdk.storage.SharedPrefsStore getStorage;

    public OnboardingStorage(com.jaldavex.sdk.storage.SharedPrefsStore getStorage) {
        this.getStorage = getStorage;
    }
}
