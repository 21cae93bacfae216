/*
 * Public description of one chip: id, label and optional icon.
 */
package com.jaldavex.sport.ui.chips

import androidx.annotation.DrawableRes

data class ChipViewState(
    val id: String = "",
    val name: String = "",
    @DrawableRes
    val iconRes: Int? = null,
)
