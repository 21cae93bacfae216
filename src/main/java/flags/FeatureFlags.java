package flags;

/**
 * Four boolean flags of the documents reminders, each queried through its own getter.
 */
public interface FeatureFlags {
    boolean isDocumentReminderEnabled();
    boolean isActivationCodeReminderEnabled();
    boolean isRibReminderEnabled();
    boolean getShowDocumentReminderBanner();
}
