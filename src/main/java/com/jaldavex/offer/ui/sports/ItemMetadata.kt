/*
 * Sealed row tags that carry the ids a click handler needs: every variant has an id, and
 * competition and pinned rows also carry their sport.
 */
package com.jaldavex.offer.ui.sports

sealed class ItemMetadata {
    abstract val id: Int

    data class CompetitionMetadata(
        override val id: Int,
        val sportId: Int,
        val isFromSearch: Boolean = false
    ) : ItemMetadata()

    data class PinnedMetadata(override val id: Int, val sportId: Int) : ItemMetadata()

    data class SportMetadata(override val id: Int, val isFromSearch: Boolean = false) : ItemMetadata()

    data class ExpandMetadata(override val id: Int) : ItemMetadata()
}
