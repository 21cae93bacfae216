package app.theme;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class Layouts {
    private Layouts() {
    }

    public static final int limitsView = R.layout.limits_view;
    public static final int limitsFragment = R.layout.limits_fragment;
    public static final int limitsItems = R.layout.limits_items;
    public static final int amountDialog = R.layout.amount_dialog;
    public static final int inputField = R.layout.input_field;
    public static final int pendingNotificationView = R.layout.pending_notification_view;
}
