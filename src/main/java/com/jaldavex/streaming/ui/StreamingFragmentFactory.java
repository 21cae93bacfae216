/*
 * An empty interface; it declares no methods and only names a type.
 */
package com.jaldavex.streaming.ui;

public interface StreamingFragmentFactory {}
