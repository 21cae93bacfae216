/*
 * Declares nothing, so code that depends on it can call no methods.
 */
package iban;

public interface IbanRepository {}
