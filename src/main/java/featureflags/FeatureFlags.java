package featureflags;

import configuration.AppConfiguration;

import javax.inject.Inject;

/**
 * The documents reminders' flags of this build. The configuration names one build, the Portuguese
 * site (JaldavexRegModule.getRegulation reads it so), so the flags are fixed here.
 */
public final class FeatureFlags implements flags.FeatureFlags {

    @Inject
    public FeatureFlags(AppConfiguration configuration) {
    }

    @Override
    public boolean isDocumentReminderEnabled() {
        return true;
    }

    /**
     * The activation-code banner counts the French days left to upload (frRemainingDaysToUpload);
     * without it the banner asks for the Portuguese bank document (docs_notifications_pt_withdrawal).
     */
    @Override
    public boolean isActivationCodeReminderEnabled() {
        return false;
    }

    @Override
    public boolean isRibReminderEnabled() {
        return true;
    }

    @Override
    public boolean getShowDocumentReminderBanner() {
        return true;
    }
}
