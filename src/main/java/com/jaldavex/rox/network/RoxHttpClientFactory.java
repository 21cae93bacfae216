/*
 * An interface without members; implementers must write nothing.
 */
package com.jaldavex.rox.network;

public interface RoxHttpClientFactory {}
