/*
 * Declares no methods or constants, so implementers owe nothing beyond the type.
 */
package gdpr;

public interface GdprManager {}
