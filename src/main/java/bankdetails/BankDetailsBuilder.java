/*
 * Empty interface with no methods, so it serves only as a type.
 */
package bankdetails;

public interface BankDetailsBuilder {}
