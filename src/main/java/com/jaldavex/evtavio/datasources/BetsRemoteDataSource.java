/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package com.jaldavex.evtavio.datasources;

public interface BetsRemoteDataSource {}
