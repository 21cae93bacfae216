/*
 * Gives string ids from R.string under their resource names: a block sorted by name from
 * accountCreationLabel to welcomePrefix, then two separate error ids. Each field copies one
 * R.string field; nothing is computed.
 */
package resources;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class StringResources {
    private StringResources() {
    }

    public static final int accountCreationLabel = R.string.accountCreationLabel;
    public static final int birthdateLabel = R.string.birthdateLabel;
    /**
     * Five closeAccount ids are kept adjacent by the name sort: cancel, confirm, message, success
     * message and title.
     */
    public static final int closeAccountCancelLabel = R.string.closeAccountCancelLabel;
    public static final int closeAccountConfirmLabel = R.string.closeAccountConfirmLabel;
    public static final int closeAccountMessage = R.string.closeAccountMessage;
    public static final int closeAccountSuccessMessage = R.string.closeAccountSuccessMessage;
    public static final int closeAccountTitle = R.string.closeAccountTitle;
    /**
     * Separate from resources.ResourceKeys.dateFormat, which reads R.string.dateFormat; the two
     * are different R.string fields.
     */
    public static final int dateFormatPattern = R.string.dateFormatPattern;
    public static final int femaleGenderLabel = R.string.femaleGenderLabel;
    public static final int limitsErrorTitle = R.string.limitsErrorTitle;
    public static final int maleGenderLabel = R.string.maleGenderLabel;
    public static final int okLabel = R.string.okLabel;
    public static final int placeOfBirthLabel = R.string.placeOfBirthLabel;
    public static final int tncValidationLabel = R.string.tncValidationLabel;
    public static final int tryAgainMessage = R.string.tryAgainMessage;
    public static final int welcomePrefix = R.string.welcomePrefix;

    /**
     * INVALID_EMAIL keeps the resource's upper-case name, unlike the camelCase fields around it.
     */
    public static final int INVALID_EMAIL = R.string.INVALID_EMAIL;
    public static final int nameFormatError = R.string.nameFormatError;
}
