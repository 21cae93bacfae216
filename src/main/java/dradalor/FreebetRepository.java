/*
 * Declares no members; it serves only as a type.
 */
package dradalor;

public interface FreebetRepository {}
