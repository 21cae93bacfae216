/*
 * Holds four literal integer constants and two fields copied from the app's generated R.dimen
 * class, whose names must exist there for this class to compile.
 */
package app.res2;

public final class ImageRes {

    public static final int resId1 = 2131165845;

    public static final int resId2 = 2131165976;

    public static final int resId3 = 2131165977;

    public static final int resId4 = 2131167401;

    public static final int documentItemPadding = reg.jaldavex.sport.R.dimen.documentItemPadding;
    public static final int smallPadding = reg.jaldavex.sport.R.dimen.smallPadding;
}
