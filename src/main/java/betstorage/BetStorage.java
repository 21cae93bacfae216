/*
 * Empty interface with no members, used only as a type.
 */
package betstorage;

public interface BetStorage {}
