/*
 * Returns the state as Info, or null for any other state.
 */
package com.jaldavex.offer.ui.competition

fun CompetitionScreenState.asInfo() = this as? CompetitionScreenState.Info
