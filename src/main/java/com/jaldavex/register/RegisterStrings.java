/*
 * Maps register string resources from R.string to static final ints. Three naming styles sit side
 * by side: upper case, camel case and the resource's own snake case. Several fields share one
 * resource, so the number of fields is larger than the number of distinct strings, and a text edit
 * in the resource reaches every field that points at it.
 */
package com.jaldavex.register;

import reg.jaldavex.sport.R;

/**
 * The register screens' strings under the names their code reads.
 */
public final class RegisterStrings {
    /**
     * Private and empty, so the class cannot be instantiated from outside and only its static
     * fields are read.
     */
    private RegisterStrings() {
    }

    /**
     * The upper-case fields are the only ones named in constant style; they map to the snake-case
     * resource of the same words, so ERROR_TITLE reads error_title.
     */
    public static final int DEFAULT_ERROR_MESSAGE = R.string.default_error_message;
    public static final int ERROR_TITLE = R.string.error_title;
    public static final int OK = R.string.ok;
    public static final int SUBTITLE = R.string.subtitle;
    public static final int SUBTITLE_NO_WELCOME_BONUS = R.string.subtitle_no_welcome_bonus;
    public static final int WELCOME_BONUS = R.string.welcome_bonus;
    public static final int WELCOME_BONUS_WITH_AMOUNT = R.string.welcome_bonus_with_amount;
    /**
     * Each camel-case error field here points at its own resource, so error texts can be changed
     * one by one without touching the others.
     */
    public static final int aamsError = R.string.aams_error;
    public static final int accountDeactivated = R.string.account_deactivated;
    public static final int emailOrAccountExists = R.string.email_or_account_exists;
    public static final int error_occured = R.string.error_occured;
    public static final int existingFiscalCode = R.string.existing_fiscal_code;
    /**
     * firstnamePlaceholder and firstnamePlaceholderRegulated are separate resources, so changing
     * one text leaves the other as it is.
     */
    public static final int firstnamePlaceholder = R.string.firstname_placeholder;
    public static final int firstnamePlaceholderRegulated = R.string.firstname_placeholder_regulated;
    public static final int fraud = R.string.fraud;
    public static final int genericError = R.string.generic_error;
    public static final int invalidOfferCode = R.string.invalid_offer_code;
    public static final int italian = R.string.italian;
    public static final int loginExists = R.string.login_exists;
    public static final int miscError = R.string.misc_error;
    public static final int networkError = R.string.network_error;
    public static final int pepMatching = R.string.pep_matching;
    /**
     * These four camel-case popup fields point at the same resources as the four
     * register_new_error_popup_* fields below, so registerNewErrorPopupTitle and
     * register_new_error_popup_title give equal ids and either name may appear in the code.
     */
    public static final int registerNewErrorPopupBody = R.string.register_new_error_popup_body;
    public static final int registerNewErrorPopupCancel = R.string.register_new_error_popup_cancel;
    public static final int registerNewErrorPopupRetry = R.string.register_new_error_popup_retry;
    public static final int registerNewErrorPopupTitle = R.string.register_new_error_popup_title;
    public static final int registerNewNameLabel = R.string.register_new_name_label;
    public static final int registerNewPtJob = R.string.register_new_pt_job;
    /**
     * registerNewPtTaxnumber and registerNewPtTaxnumberOptional are two resources, not one string
     * with a flag.
     */
    public static final int registerNewPtTaxnumber = R.string.register_new_pt_taxnumber;
    public static final int registerNewPtTaxnumberOptional = R.string.register_new_pt_taxnumber_optional;
    public static final int register_iban_save_error_body = R.string.register_iban_save_error_body;
    public static final int register_iban_save_error_dismiss = R.string.register_iban_save_error_dismiss;
    public static final int register_iban_save_error_title = R.string.register_iban_save_error_title;
    public static final int register_new_email_label = R.string.register_new_email_label;
    /**
     * These fields repeat the four popup ids above under the resources' snake-case names. Removing
     * a resource breaks both sets of fields at once.
     */
    public static final int register_new_error_popup_body = R.string.register_new_error_popup_body;
    public static final int register_new_error_popup_cancel = R.string.register_new_error_popup_cancel;
    public static final int register_new_error_popup_retry = R.string.register_new_error_popup_retry;
    public static final int register_new_error_popup_title = R.string.register_new_error_popup_title;
    /**
     * From here the Portuguese civil id and tax id fields keep their resources' exact names,
     * including mixed forms such as registration_form_pt_civilIdHintFormat, so the field name and
     * the resource name read the same in a search.
     */
    public static final int register_non_portuguese_civilid_description = R.string.register_non_portuguese_civilid_description;
    public static final int register_portuguese_civilid_description = R.string.register_portuguese_civilid_description;
    public static final int registration_form_pt_civilIdHintFormat = R.string.registration_form_pt_civilIdHintFormat;
    public static final int registration_form_pt_civilIdHintValue = R.string.registration_form_pt_civilIdHintValue;
    public static final int registration_form_pt_civilIdLabel = R.string.registration_form_pt_civilIdLabel;
    public static final int registration_form_pt_civilIdNotAvailable = R.string.registration_form_pt_civilIdNotAvailable;
    public static final int registration_pt_taxIdLabel = R.string.registration_pt_taxIdLabel;
    public static final int registration_pt_taxIdNotAvailable = R.string.registration_pt_taxIdNotAvailable;
    public static final int regulatedCountry = R.string.regulated_country;
    public static final int riskyCountry = R.string.risky_country;
    public static final int straightRegNotAllowed = R.string.straight_reg_not_allowed;
    public static final int userExists = R.string.user_exists;
    public static final int validationError = R.string.validation_error;
    public static final int wrongIntroducer = R.string.wrong_introducer;
}
