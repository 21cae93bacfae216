/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package com.jaldavex.documents.ui.home;

public interface DocumentsHomeNavigator {}
