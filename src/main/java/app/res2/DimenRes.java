/*
 * Holds two literal integer constants plus two fields that copy values from the app's generated
 * R.style class, so those two names must exist there or compilation fails.
 */
package app.res2;

public final class DimenRes {

    public static final int dimenId1 = 2132083018;

    public static final int dimenId2 = 2132083019;

    public static final int uploadTitleWithAdditionalText = reg.jaldavex.sport.R.style.uploadTitleWithAdditionalText;
    public static final int uploadTitleDefault = reg.jaldavex.sport.R.style.uploadTitleDefault;
}
