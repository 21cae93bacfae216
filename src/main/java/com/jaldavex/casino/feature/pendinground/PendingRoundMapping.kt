/*
 * Copies a domain GameToResume field by field into the GameViewState shown in the list.
 */
package com.jaldavex.casino.feature.pendinground

import com.jaldavex.casino.domain.model.GameToResume

fun GameToResume.toViewState() = GameViewState(
    id = id,
    name = name,
    thumbnailUrl = thumbnailUrl,
    pendingAmount = pendingAmount
)
