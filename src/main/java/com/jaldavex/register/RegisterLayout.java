/*
 * Maps register layout names to R.layout ids as static final ints. Each field copies one id when
 * the class loads, and there is no other state.
 */
package com.jaldavex.register;

import reg.jaldavex.sport.R;

/**
 * Holder of the layout ids that the register bindings inflate under these names.
 */
public final class RegisterLayout {
    /**
     * Private and empty, so the class is never instantiated from outside and is used only through
     * its fields.
     */
    private RegisterLayout() {
    }

    /**
     * Field names mix camel case, as in progressHeader for progress_header, with the resource's
     * own snake case, as in register_switch.
     */
    public static final int progressHeader = R.layout.progress_header;
    public static final int progressImage = R.layout.progress_image;
    public static final int registerAddress = R.layout.register_address;
    public static final int registerBirthdate = R.layout.register_birthdate;
    public static final int registerDistrict = R.layout.register_district;
    public static final int registerFirstname = R.layout.register_firstname;
    public static final int registerPostCode = R.layout.register_post_code;
    public static final int registerSummary = R.layout.register_summary;
    public static final int registerTextField = R.layout.register_text_field;
    public static final int register_flexbox_selection = R.layout.register_flexbox_selection;
    public static final int register_icon_text = R.layout.register_icon_text;
    public static final int register_loader = R.layout.register_loader;
    /**
     * Unlike its neighbours, register_promo is not named after its file: it points at
     * include_register_promo_field.
     */
    public static final int register_promo = R.layout.include_register_promo_field;
    public static final int register_switch = R.layout.register_switch;
    public static final int register_tax_id = R.layout.register_tax_id;
    public static final int register_username = R.layout.register_username;
}
