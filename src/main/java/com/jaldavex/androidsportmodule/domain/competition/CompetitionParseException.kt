/*
 * An exception for failed competition JSON parsing, with a fixed message.
 */
package com.jaldavex.androidsportmodule.domain.competition

class CompetitionParseException : Exception("error parsing JSON !?")
