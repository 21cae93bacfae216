/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package com.jaldavex.evtavio.share.ui;

public interface ShareBetManager {}
