/*
 * An empty interface with no methods, so implementers take on nothing.
 */
package com.jaldavex.mission;

public interface RetrieveMissionWelcomeMessageUseCase {}
