/*
 * Row models for the sports list; every data class field has a default except the card's view
 * state, so builders set only what differs.
 */
package com.jaldavex.offer.ui.sports

import androidx.annotation.DrawableRes
import com.jaldavex.match.ui.card.EventCardViewState

sealed class SportsListItem {

    data class TitleItem(
        val text: String = "",
        val topRoundedCorner: Boolean = false,
        val marginHorizontal: Int = 0
    ) : SportsListItem()

    /**
     * Both icon resources default to 0 with their visible flags false, and metadata defaults to
     * SportMetadata(0), so a builder sets each icon's resource and flag together.
     */
    data class SectionItem(
        @DrawableRes val firstIconRes: Int = 0,
        val firstIconVisible: Boolean = false,
        @DrawableRes val secondIconRes: Int = 0,
        val secondIconVisible: Boolean = false,
        val text: String = "",
        val isArrowVisible: Boolean = false,
        val isExpandable: Boolean = false,
        val arrowRotation: Float = ArrowDirection.DOWN.rotation,
        val bottomSeparatorVisible: Boolean = false,
        val marginHorizontal: Int = 0,
        val marginTop: Int = 0,
        val bottomRoundedCorner: Boolean = false,
        val topRoundedCorner: Boolean = false,
        val metadata: ItemMetadata = ItemMetadata.SportMetadata(0)
    ) : SportsListItem() {
        /**
         * Rotation values for the section arrow; SectionItem defaults to DOWN, 90.
         */
        enum class ArrowDirection(val rotation: Float) {
            UP(270F),
            DOWN(90F),
            RIGHT(0F)
        }
    }

    data class SubSectionItem(
        val text: String = "",
        val isLight: Boolean = false,
        val topSeparatorVisible: Boolean = false,
        val bottomSeparatorVisible: Boolean = false,
        val metadata: ItemMetadata = ItemMetadata.SportMetadata(0)
    ) : SportsListItem()

    /**
     * Wraps an event card state that has no default, so it must always be supplied.
     */
    data class CardItem(
        val viewState: EventCardViewState
    ) : SportsListItem()

    object SpacerItem : SportsListItem()
}
