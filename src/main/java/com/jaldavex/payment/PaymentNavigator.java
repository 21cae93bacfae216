/*
 * An empty interface; it defines no methods to implement.
 */
package com.jaldavex.payment;

public interface PaymentNavigator {}
