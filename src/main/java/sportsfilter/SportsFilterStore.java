/*
 * Empty interface: nothing to implement, nothing to call.
 */
package sportsfilter;

public interface SportsFilterStore {}
