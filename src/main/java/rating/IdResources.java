/*
 * Copies eight view ids from the app's generated R.id class into constants of the rating package,
 * so code there can use them without importing that R class. The private constructor keeps the
 * holder from being instantiated.
 */
package rating;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class IdResources {
    private IdResources() {
    }

    /**
     * Each constant reads the R.id field of the same name, so removing or renaming that id breaks
     * compilation here.
     */
    public static final int fragment_dialog_no_store_cancel = R.id.fragment_dialog_no_store_cancel;
    public static final int fragment_dialog_no_store_comment = R.id.fragment_dialog_no_store_comment;
    public static final int fragment_dialog_no_store_comment_layout = R.id.fragment_dialog_no_store_comment_layout;
    public static final int fragment_dialog_no_store_rating_bar = R.id.fragment_dialog_no_store_rating_bar;
    public static final int fragment_dialog_no_store_submit = R.id.fragment_dialog_no_store_submit;
    public static final int fragment_dialog_store_contact_support = R.id.fragment_dialog_store_contact_support;
    public static final int fragment_dialog_store_not_now = R.id.fragment_dialog_store_not_now;
    public static final int fragment_dialog_store_rate = R.id.fragment_dialog_store_rate;
}
