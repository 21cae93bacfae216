package resources;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class ResourceKeys {
    private ResourceKeys() {
    }

    public static final int dateFormat = R.string.dateFormat;
    public static final int lastPlayedLabel = R.string.lastPlayedLabel;
    public static final int recapTitle = R.string.recapTitle;
    public static final int selectionTitleFormat = R.string.selectionTitleFormat;
    public static final int timeFormat = R.string.timeFormat;

    public static final int startGameError = R.string.startGameError;
}
