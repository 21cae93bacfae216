/*
 * An empty interface despite its name; it declares no members.
 */
package com.jaldavex.offer.ui.sports;

public interface SportsViewModel_Factory {}
