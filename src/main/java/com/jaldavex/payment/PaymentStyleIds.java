/*
 * Holds a single integer style resource ID as a static constant.
 */
package com.jaldavex.payment;

public final class PaymentStyleIds {
    public static final int styleId = 2132082698;
}
