package com.jaldavex.offer.ui.sports

sealed class ItemMetadata {
    /**
     * The meaning of id depends on the subtype: a competition id for Competition and Pinned, a
     * sport id for Sport.
     */
    abstract val id: Int

    data class Competition(
        override val id: Int,
        val sportId: Int,
        val fromSearch: Boolean = false
    ) : ItemMetadata()

    data class Pinned(override val id: Int, val sportId: Int) : ItemMetadata()

    data class Sport(override val id: Int, val fromSearch: Boolean = false) : ItemMetadata()

    data class Expand(override val id: Int) : ItemMetadata()
}
