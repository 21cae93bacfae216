package settings;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class SettingsStrings {
    private SettingsStrings() {
    }

    public static final int errorTitle = R.string.errorTitle;
    public static final int errorMessage = R.string.errorMessage;
    public static final int errorButton = R.string.errorButton;
}
