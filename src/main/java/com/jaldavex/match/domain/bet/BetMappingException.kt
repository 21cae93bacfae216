/*
 * Signals that a bet response could not be mapped into a report.
 */
package com.jaldavex.match.domain.bet

class BetMappingException(message: String) : Exception(message)
