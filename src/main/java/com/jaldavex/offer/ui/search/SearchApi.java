/*
 * An empty interface: it declares no calls or methods.
 */
package com.jaldavex.offer.ui.search;

public interface SearchApi {}
