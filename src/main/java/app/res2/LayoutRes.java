/*
 * Holds letter-named integer ids, five per letter from A to Y and four for Z, followed by fields
 * that copy ids from the app's generated R.id class. The literal fields are compile-time
 * constants, so each class that reads one keeps its own copy of the number, and an edit here
 * reaches a caller only once that caller is recompiled. No literal value repeats within the class.
 * The values do not follow one fixed stride, so each field has to be referenced by name.
 */
package app.res2;

public final class LayoutRes {

    /**
     * resUpperA to resUpperL run from 2131428052 to 2131428063 in steps of one, but resUpperM is
     * 2131428065, so adding one to the previous letter's value gives the wrong id.
     */
    public static final int resUpperA = 2131428052;

    /**
     * The plain resLower fields are not contiguous: A to C are 2131427402 to 2131427404, then
     * resLowerD jumps to 2131427418.
     */
    public static final int resLowerA = 2131427402;

    /**
     * resUpperA0 to resUpperL0 run from 2131428108 to 2131428119, directly after resLowerZ0 at
     * 2131428107, and from N0 to O0 the value skips 2131428122.
     */
    public static final int resUpperA0 = 2131428108;

    /**
     * resLowerA0 to resLowerJ0 are 2131428080 to 2131428089, and resLowerK0 is 2131428091, a step
     * of two.
     */
    public static final int resLowerA0 = 2131428080;

    /**
     * The digit-one fields start at 2131428409, one above resUpperZ0 at 2131428408, and rise by
     * one up to resLowerP1 at 2131428424.
     */
    public static final int resLowerA1 = 2131428409;

    public static final int resUpperB = 2131428053;

    public static final int resLowerB = 2131427403;

    public static final int resUpperB0 = 2131428109;

    public static final int resLowerB0 = 2131428081;

    public static final int resLowerB1 = 2131428410;

    public static final int resUpperC = 2131428054;

    public static final int resLowerC = 2131427404;

    public static final int resUpperC0 = 2131428110;

    public static final int resLowerC0 = 2131428082;

    public static final int resLowerC1 = 2131428411;

    public static final int resUpperD = 2131428055;

    public static final int resLowerD = 2131427418;

    public static final int resUpperD0 = 2131428111;

    public static final int resLowerD0 = 2131428083;

    public static final int resLowerD1 = 2131428412;

    public static final int resUpperE = 2131428056;

    public static final int resLowerE = 2131427430;

    public static final int resUpperE0 = 2131428112;

    public static final int resLowerE0 = 2131428084;

    public static final int resLowerE1 = 2131428413;

    public static final int resUpperF = 2131428057;

    public static final int resLowerF = 2131427431;

    public static final int resUpperF0 = 2131428113;

    public static final int resLowerF0 = 2131428085;

    public static final int resLowerF1 = 2131428414;

    public static final int resUpperG = 2131428058;

    public static final int resLowerG = 2131427432;

    public static final int resUpperG0 = 2131428114;

    public static final int resLowerG0 = 2131428086;

    public static final int resLowerG1 = 2131428415;

    public static final int resUpperH = 2131428059;

    public static final int resLowerH = 2131427433;

    public static final int resUpperH0 = 2131428115;

    public static final int resLowerH0 = 2131428087;

    public static final int resLowerH1 = 2131428416;

    public static final int resUpperI = 2131428060;

    public static final int resLowerI = 2131427457;

    public static final int resUpperI0 = 2131428116;

    public static final int resLowerI0 = 2131428088;

    public static final int resLowerI1 = 2131428417;

    public static final int resUpperJ = 2131428061;

    public static final int resLowerJ = 2131427461;

    public static final int resUpperJ0 = 2131428117;

    public static final int resLowerJ0 = 2131428089;

    public static final int resLowerJ1 = 2131428418;

    public static final int resUpperK = 2131428062;

    public static final int resLowerK = 2131427462;

    public static final int resUpperK0 = 2131428118;

    public static final int resLowerK0 = 2131428091;

    public static final int resLowerK1 = 2131428419;

    public static final int resUpperL = 2131428063;

    public static final int resLowerL = 2131427463;

    public static final int resUpperL0 = 2131428119;

    public static final int resLowerL0 = 2131428092;

    public static final int resLowerL1 = 2131428420;

    public static final int resUpperM = 2131428065;

    public static final int resLowerM = 2131427483;

    public static final int resUpperM0 = 2131428120;

    /**
     * resLowerM0 is 2131428094, while resLowerL0 is 2131428092, another step of two within the
     * zero-suffixed lower run.
     */
    public static final int resLowerM0 = 2131428094;

    public static final int resLowerM1 = 2131428421;

    public static final int resUpperN = 2131428066;

    public static final int resLowerN = 2131427484;

    public static final int resUpperN0 = 2131428121;

    public static final int resLowerN0 = 2131428095;

    public static final int resLowerN1 = 2131428422;

    public static final int resUpperO = 2131428067;

    /**
     * From O on, the plain resLower values sit in another range: resLowerO is 2131428040 against
     * 2131427484 for resLowerN, and O to Z then climb by one to 2131428051, just below resUpperA.
     */
    public static final int resLowerO = 2131428040;

    public static final int resUpperO0 = 2131428123;

    public static final int resLowerO0 = 2131428096;

    public static final int resLowerO1 = 2131428423;

    public static final int resUpperP = 2131428068;

    public static final int resLowerP = 2131428041;

    public static final int resUpperP0 = 2131428126;

    public static final int resLowerP0 = 2131428097;

    public static final int resLowerP1 = 2131428424;

    public static final int resUpperQ = 2131428069;

    public static final int resLowerQ = 2131428042;

    /**
     * resUpperQ0 leaves the run at 2131428343, while resUpperP0 is 2131428126, and the later
     * upper-zero fields stay sparse up to resUpperZ0 at 2131428408.
     */
    public static final int resUpperQ0 = 2131428343;

    public static final int resLowerQ0 = 2131428098;

    /**
     * resLowerQ1 to resLowerS1 are 2131428533 to 2131428535, and from T1 on the gaps widen, ending
     * with resLowerY1 at 2131430033.
     */
    public static final int resLowerQ1 = 2131428533;

    public static final int resUpperR = 2131428070;

    public static final int resLowerR = 2131428043;

    public static final int resUpperR0 = 2131428364;

    public static final int resLowerR0 = 2131428099;

    public static final int resLowerR1 = 2131428534;

    public static final int resUpperS = 2131428071;

    public static final int resLowerS = 2131428044;

    public static final int resUpperS0 = 2131428389;

    public static final int resLowerS0 = 2131428100;

    public static final int resLowerS1 = 2131428535;

    /**
     * resUpperT is 2131428073, two above resUpperS at 2131428071, the same kind of gap as at M.
     */
    public static final int resUpperT = 2131428073;

    public static final int resLowerT = 2131428045;

    public static final int resUpperT0 = 2131428390;

    public static final int resLowerT0 = 2131428101;

    public static final int resLowerT1 = 2131429302;

    public static final int resUpperU = 2131428074;

    public static final int resLowerU = 2131428046;

    public static final int resUpperU0 = 2131428391;

    public static final int resLowerU0 = 2131428102;

    public static final int resLowerU1 = 2131429303;

    public static final int resUpperV = 2131428075;

    public static final int resLowerV = 2131428047;

    public static final int resUpperV0 = 2131428392;

    public static final int resLowerV0 = 2131428103;

    public static final int resLowerV1 = 2131429551;

    public static final int resUpperW = 2131428076;

    public static final int resLowerW = 2131428048;

    public static final int resUpperW0 = 2131428393;

    public static final int resLowerW0 = 2131428104;

    public static final int resLowerW1 = 2131429755;

    public static final int resUpperX = 2131428077;

    public static final int resLowerX = 2131428049;

    public static final int resUpperX0 = 2131428405;

    public static final int resLowerX0 = 2131428105;

    public static final int resLowerX1 = 2131429756;

    public static final int resUpperY = 2131428078;

    public static final int resLowerY = 2131428050;

    public static final int resUpperY0 = 2131428406;

    public static final int resLowerY0 = 2131428106;

    public static final int resLowerY1 = 2131430033;

    public static final int resUpperZ = 2131428079;

    public static final int resLowerZ = 2131428051;

    public static final int resUpperZ0 = 2131428408;

    public static final int resLowerZ0 = 2131428107;

    /**
     * Each field from here copies the same-named field of the app's generated R.id class, so
     * renaming or removing an id there breaks compilation here.
     */
    public static final int actionIdentityConfirmationToUploadConfirmation = reg.jaldavex.sport.R.id.actionIdentityConfirmationToUploadConfirmation;
    public static final int actionProofAddressPage1ToAlternativeStep = reg.jaldavex.sport.R.id.actionProofAddressPage1ToAlternativeStep;
    public static final int actionProofAddressPage1ToNextStep = reg.jaldavex.sport.R.id.actionProofAddressPage1ToNextStep;
    public static final int actionProofAddressPage2ToNextStep = reg.jaldavex.sport.R.id.actionProofAddressPage2ToNextStep;
    public static final int actionProofAddressPage2ToUploadConfirmation = reg.jaldavex.sport.R.id.actionProofAddressPage2ToUploadConfirmation;
    public static final int actionToFirstStep = reg.jaldavex.sport.R.id.actionToFirstStep;
    public static final int actionToSecondStep = reg.jaldavex.sport.R.id.actionToSecondStep;
    public static final int actionToThirdStep = reg.jaldavex.sport.R.id.actionToThirdStep;
    public static final int itemDocumentStatusDate = reg.jaldavex.sport.R.id.itemDocumentStatusDate;
    public static final int itemDocumentStatusIcon = reg.jaldavex.sport.R.id.itemDocumentStatusIcon;
    public static final int itemDocumentStatusLabel = reg.jaldavex.sport.R.id.itemDocumentStatusLabel;
    public static final int itemDocumentStatusSubtitle = reg.jaldavex.sport.R.id.itemDocumentStatusSubtitle;
    public static final int itemDocumentStatusTitle = reg.jaldavex.sport.R.id.itemDocumentStatusTitle;
    public static final int itemDocumentsUploadAdditionalText = reg.jaldavex.sport.R.id.itemDocumentsUploadAdditionalText;
    public static final int itemDocumentsUploadButton = reg.jaldavex.sport.R.id.itemDocumentsUploadButton;
    public static final int itemDocumentsUploadImageView = reg.jaldavex.sport.R.id.itemDocumentsUploadImageView;
    public static final int itemDocumentsUploadTitle = reg.jaldavex.sport.R.id.itemDocumentsUploadTitle;
    public static final int item_document_activation_code_address = reg.jaldavex.sport.R.id.item_document_activation_code_address;
    public static final int item_document_activation_code_status = reg.jaldavex.sport.R.id.item_document_activation_code_status;
    public static final int item_document_proof_of_address_address = reg.jaldavex.sport.R.id.item_document_proof_of_address_address;
    public static final int item_document_proof_of_address_upload = reg.jaldavex.sport.R.id.item_document_proof_of_address_upload;
}
