/*
 * Converts public chip descriptions into the view model's internal form, with id becoming tag.
 */
package com.jaldavex.sport.ui.chips

fun ChipViewState.toChipData(): InternalChipsData {
    return InternalChipsData(
        tag = id,
        name = name,
        iconRes = iconRes,
    )
}

fun List<ChipViewState>.toChipDataList(): List<InternalChipsData> {
    return map(ChipViewState::toChipData)
}
