/*
 * Declares no methods, so implementing it needs no code.
 */
package com.jaldavex.rox.network;

public interface RoxApiService {}
