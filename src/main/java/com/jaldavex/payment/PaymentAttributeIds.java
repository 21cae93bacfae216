/*
 * Holds a single integer attribute resource ID as a static constant.
 */
package com.jaldavex.payment;

public final class PaymentAttributeIds {
    public static final int attributeId = 2130772027;
}
