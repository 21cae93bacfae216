package com.jaldavex.payment;

import reg.jaldavex.sport.R;

/**
 * Holder of the id resource ids that the code reads under readable names.
 */
public final class PaymentViewIds {
    private PaymentViewIds() {
    }

    public static final int actionButton = R.id.actionButton;
    public static final int amount = R.id.amount;
    public static final int badge = R.id.badge;
    public static final int card = R.id.card;
    public static final int divider = R.id.divider;
    public static final int icon = R.id.icon;
    public static final int status = R.id.status;
    public static final int subtitle = R.id.subtitle;
    public static final int title = R.id.title;
}
