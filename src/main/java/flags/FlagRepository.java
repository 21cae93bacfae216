/*
 * No members are declared; implementers provide nothing.
 */
package flags;

public interface FlagRepository {}
