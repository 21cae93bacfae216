package strings;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class StringIds {
    private StringIds() {
    }

    public static final int hourFormat = R.string.hourFormat;
    public static final int today = R.string.today;
    public static final int tomorrow = R.string.tomorrow;
    public static final int dayAfterTomorrow = R.string.dayAfterTomorrow;
    public static final int formatDateAndHour = R.string.formatDateAndHour;
    public static final int formatDateOnly = R.string.formatDateOnly;
}
