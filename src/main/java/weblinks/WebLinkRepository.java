/*
 * Declares a type with no members; implementers take on no methods.
 */
package weblinks;

public interface WebLinkRepository {}
