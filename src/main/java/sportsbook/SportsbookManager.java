/*
 * Declares no methods, so any class may implement it without code.
 */
package sportsbook;

public interface SportsbookManager {}
