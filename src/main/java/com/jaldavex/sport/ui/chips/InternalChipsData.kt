/*
 * Internal chip data; tag is matched against each chip view's tag.
 */
package com.jaldavex.sport.ui.chips

import androidx.annotation.DrawableRes

data class InternalChipsData(
    val tag: String = "",
    val name: String = "",
    @DrawableRes
    val iconRes: Int? = null,
)
