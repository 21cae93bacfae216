/*
 * Declares a memberless interface with no behavior of its own.
 */
package payment;

public interface PaymentComponent {}
