/*
 * Enumerates search bar actions, with CANCEL as its single constant.
 */
package com.jaldavex.offer.search.ui;

public enum SearchBarAction {
    CANCEL
}
