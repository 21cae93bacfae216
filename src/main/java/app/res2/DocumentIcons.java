/*
 * Collects drawable resource ids for use in code as static int fields taken from R.drawable, with
 * no state or logic.
 */
package app.res2;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class DocumentIcons {
    private DocumentIcons() {
    }

    public static final int camera = R.drawable.camera;
    public static final int declined = R.drawable.declined;
    /**
     * This is the only field whose name differs from its resource: documentBackground reads
     * R.drawable.document_background, so a search for the resource name lands here.
     */
    public static final int documentBackground = R.drawable.document_background;
    public static final int gallery = R.drawable.gallery;
    public static final int ic_account_validated = R.drawable.ic_account_validated;
    public static final int ic_activation_code = R.drawable.ic_activation_code;
    public static final int ic_documents = R.drawable.ic_documents;
    public static final int ic_documents_urgent = R.drawable.ic_documents_urgent;
    public static final int ic_reminder = R.drawable.ic_reminder;
    public static final int pending = R.drawable.pending;
    public static final int validated = R.drawable.validated;
}
