/*
 * Declares a type with no members; implementers take on no methods.
 */
package wsl;

public interface WslTagProvider {}
