/*
 * Resource IDs for registration: one literal value, a font ID from R.font and three action IDs
 * from R.id.
 */
package com.jaldavex.register;

public final class RegisterIds {
    public static final int registerId = 2131296257;
    public static final int markerTypeface = reg.jaldavex.sport.R.font.marker_font;
    /**
     * The constant's name and the referenced ID differ; the value is the lastname-to-birthdate
     * action.
     */
    public static final int action_to_register_birthdate = reg.jaldavex.sport.R.id.actionRegisterLastnameFragmentToRegisterBirthdateFragment;
    public static final int actionPortugueseCivilId = reg.jaldavex.sport.R.id.actionRegisterPortugueseCivilIdFragmentToRegisterTaxIdFragment;
    public static final int actionNonPortugueseCivilId = reg.jaldavex.sport.R.id.actionRegisterNonPortugueseCivilIdFragmentToRegisterTaxIdFragment;
}
