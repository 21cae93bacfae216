/*
 * Declares no members; implementing it requires no code at all.
 */
package com.jaldavex.androidusermodule.domain.user.payment;

public interface PaymentMethodsRepository {}
