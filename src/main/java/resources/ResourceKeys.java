package resources;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names. Each part adds the members its
 * files use in a block of its own.
 */
public final class ResourceKeys {
    private ResourceKeys() {
    }

    // part casino-poker
    public static final int dateFormat = R.string.dateFormat;
    public static final int lastPlayedLabel = R.string.lastPlayedLabel;
    public static final int recapTitle = R.string.recapTitle;
    public static final int selectionTitleFormat = R.string.selectionTitleFormat;
    public static final int timeFormat = R.string.timeFormat;

    // part casino-poker
    public static final int startGameError = R.string.startGameError;
}
