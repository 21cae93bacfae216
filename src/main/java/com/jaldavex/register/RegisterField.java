/*
 * Gives register navigation ids from R.id names that describe their role. The upper-case fields
 * name destinations by their part in the flow, and the lower-case fields name actions between two
 * destinations.
 */
package com.jaldavex.register;

import reg.jaldavex.sport.R;

/**
 * Register steps and moves between them, by their ids in the register navigation graph.
 */
public final class RegisterField {
    public static final int SKIPPABLE_STEP = R.id.registerPromoFragment;
    public static final int SECONDARY_SKIPPABLE_STEP = R.id.registerGodfatherFragment;
    public static final int UNVALIDATED_STEP = R.id.registerOutroFragment;
    public static final int EXPECTED_STEP = R.id.registerOptinFragment;
    /**
     * BIRTHDATE, EMAIL, PROFESSION and the two civil id fields hold the same ids as the matching
     * RegisterFormField entries.
     */
    public static final int BIRTHDATE = R.id.registerBirthdateFragment;
    public static final int EMAIL = R.id.registerEmailFragment;
    public static final int PROFESSION = R.id.registerJobFragment;
    public static final int PORTUGUESE_CIVIL_ID = R.id.registerPortugueseCivilIdFragment;
    public static final int NON_PORTUGUESE_CIVIL_ID = R.id.registerNonPortugueseCivilIdFragment;
    public static final int navigationActionId = R.id.actionRegisterFirstnameFragmentToRegisterLastnameFragment;
    /**
     * actionToRegisterOutroId and actionOptinToOutroId hold the same id, the optin-to-outro
     * action, so comparing either against a navigation id gives the same answer.
     */
    public static final int actionToRegisterOutroId = R.id.actionRegisterOptinFragmentToRegisterOutroFragment;
    public static final int actionToRegisterOptinId = R.id.actionRegisterUsernameFragmentToRegisterOptinFragment;
    public static final int actionOptinToOutroId = R.id.actionRegisterOptinFragmentToRegisterOutroFragment;
}
