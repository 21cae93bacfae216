/*
 * Collects layout resource ids as static int fields taken from R.layout. The class holds no state,
 * and callers read each field directly.
 */
package app.res2;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class LayoutRes2 {
    private LayoutRes2() {
    }

    public static final int detail_layout = R.layout.detail_layout;
    /**
     * The camelCase fields name snake_case layouts; for example, documentStatusItem reads
     * document_status_item. seeMore breaks this pattern and reads documents_see_more.
     */
    public static final int documentStatusItem = R.layout.document_status_item;
    public static final int documentTile = R.layout.document_tile;
    public static final int documentTileContent = R.layout.document_tile_content;
    public static final int documentUploadItem = R.layout.document_upload_item;
    public static final int emptyTextView = R.layout.empty_text_view;
    public static final int fragmentAddressVerification = R.layout.fragment_address_verification;
    public static final int seeMore = R.layout.documents_see_more;
    public static final int textLayout = R.layout.text_layout;
    public static final int view_document_activation_code_tile = R.layout.view_document_activation_code_tile;
    public static final int view_document_proof_of_address_tile = R.layout.view_document_proof_of_address_tile;
}
