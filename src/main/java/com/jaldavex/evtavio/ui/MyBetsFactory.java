/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package com.jaldavex.evtavio.ui;

public interface MyBetsFactory {}
