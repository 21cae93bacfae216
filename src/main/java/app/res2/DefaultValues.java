/*
 * Gives code one fixed place to read string resource ids from, as static int fields copied from
 * R.string, each named as its resource. The class holds no state and no logic, and callers read
 * the fields directly. Because the values come from the resource build, a string must exist in the
 * resources before a field can point at it, or this class will not compile.
 */
package app.res2;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class DefaultValues {
    /**
     * Private constructor: the class only carries constants, so no instance is ever needed.
     */
    private DefaultValues() {
    }

    /**
     * Each field below has the same name as its string resource, so renaming a resource means
     * renaming the field here too.
     */
    public static final int account_myaccount = R.string.account_myaccount;
    public static final int cameraButtonLabel = R.string.cameraButtonLabel;
    /**
     * The camelCase docs group is separate from the snake_case group further down. For example,
     * docsDocumentStatusRefused and docs_document_status_refused are two string resources with
     * their own ids, not aliases, so editing the text of one leaves the other unchanged.
     */
    public static final int docsActivationCodeRequested = R.string.docsActivationCodeRequested;
    public static final int docsDocumentStatusRefused = R.string.docsDocumentStatusRefused;
    public static final int docsDocumentStatusValid = R.string.docsDocumentStatusValid;
    public static final int docsDocumentStatusWaiting = R.string.docsDocumentStatusWaiting;
    public static final int docsDocumentUploadDate = R.string.docsDocumentUploadDate;
    public static final int docsNameCitizenCard = R.string.docsNameCitizenCard;
    public static final int docsNameDriversLicense = R.string.docsNameDriversLicense;
    public static final int docsNameIdCard = R.string.docsNameIdCard;
    public static final int docsNamePassport = R.string.docsNamePassport;
    public static final int docsNameResidencePermit = R.string.docsNameResidencePermit;
    public static final int docsProofOfAddress = R.string.docsProofOfAddress;
    public static final int docsSideBack = R.string.docsSideBack;
    public static final int docsSideFront = R.string.docsSideFront;
    public static final int docsUploadBankDocument = R.string.docsUploadBankDocument;
    public static final int docsUploadId = R.string.docsUploadId;
    /**
     * These are the snake_case counterparts of several camelCase entries above. Each refers to its
     * own resource, so a screen shows whichever of the pair it reads.
     */
    public static final int docs_document_status_refused = R.string.docs_document_status_refused;
    public static final int docs_document_status_valid = R.string.docs_document_status_valid;
    public static final int docs_enteractivationcode_title = R.string.docs_enteractivationcode_title;
    public static final int docs_name_citizencard = R.string.docs_name_citizencard;
    public static final int docs_name_driverslicense = R.string.docs_name_driverslicense;
    public static final int docs_name_idcard = R.string.docs_name_idcard;
    public static final int docs_name_passport = R.string.docs_name_passport;
    /**
     * The mixed case in docs_name_residencePermit is part of the resource name and must be kept
     * exactly as it is.
     */
    public static final int docs_name_residencePermit = R.string.docs_name_residencePermit;
    public static final int docs_notifications_congrats = R.string.docs_notifications_congrats;
    public static final int docs_notifications_enter_activation_code = R.string.docs_notifications_enter_activation_code;
    public static final int docs_notifications_onboarding_sendcode = R.string.docs_notifications_onboarding_sendcode;
    public static final int docs_notifications_onboarding_senddocs = R.string.docs_notifications_onboarding_senddocs;
    public static final int docs_notifications_pt_withdrawal = R.string.docs_notifications_pt_withdrawal;
    public static final int docs_proofofaddress = R.string.docs_proofofaddress;
    public static final int docs_reminder_intro = R.string.docs_reminder_intro;
    public static final int docs_statusfmydocuments = R.string.docs_statusfmydocuments;
    public static final int docs_statusfmydocuments_delay = R.string.docs_statusfmydocuments_delay;
    public static final int docs_upload_bankdocument = R.string.docs_upload_bankdocument;
    public static final int docs_upload_id = R.string.docs_upload_id;
    public static final int documentBottomSheetTitle = R.string.documentBottomSheetTitle;
    public static final int document_upload_button = R.string.document_upload_button;
    public static final int documentsStatusOther = R.string.documentsStatusOther;
    /**
     * The documents_rib fields and the reminder_rib fields further down are five separate
     * resources, although their names share the rib part.
     */
    public static final int documents_rib_upload_detail = R.string.documents_rib_upload_detail;
    public static final int documents_rib_upload_title = R.string.documents_rib_upload_title;
    public static final int documents_type_bank = R.string.documents_type_bank;
    /**
     * These are three distinct resources that share the errorPopup prefix, and none of them reuses
     * another's id.
     */
    public static final int errorPopupButton = R.string.errorPopupButton;
    public static final int errorPopupDescription = R.string.errorPopupDescription;
    public static final int errorPopupTitle = R.string.errorPopupTitle;
    public static final int galleryButtonLabel = R.string.galleryButtonLabel;
    /**
     * Each reminder_ field is its own R.string entry. Apart from the name, nothing here links a
     * title to its body or cta.
     */
    public static final int reminder_firstdeposit_title = R.string.reminder_firstdeposit_title;
    public static final int reminder_mission_activation_body = R.string.reminder_mission_activation_body;
    public static final int reminder_mission_activation_title = R.string.reminder_mission_activation_title;
    public static final int reminder_rib_body = R.string.reminder_rib_body;
    public static final int reminder_rib_cta = R.string.reminder_rib_cta;
    public static final int reminder_rib_title = R.string.reminder_rib_title;
    public static final int reminder_updatedocuments_cta = R.string.reminder_updatedocuments_cta;
}
