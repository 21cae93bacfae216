/*
 * An empty interface that declares no methods for implementers to provide.
 */
package paymentmethods;

public interface PaymentMethodRegistry {}
