/*
 * Holds a single integer layout resource ID as a static constant.
 */
package com.jaldavex.payment;

public final class PaymentLayoutIds {
    public static final int layoutId = 2131624082;
}
