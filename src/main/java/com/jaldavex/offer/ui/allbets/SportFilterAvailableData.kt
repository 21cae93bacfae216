/*
 * A sport's integer id paired with its display name.
 */
package com.jaldavex.offer.ui.allbets

data class SportFilterAvailableData(val sportId: Int, val name: String)
