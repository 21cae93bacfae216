package settings;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names. Each part adds the members its
 * files use in a block of its own.
 */
public final class SettingsStrings {
    private SettingsStrings() {
    }

    // part account-services
    public static final int errorTitle = R.string.errorTitle;
    public static final int errorMessage = R.string.errorMessage;
    public static final int errorButton = R.string.errorButton;
}
