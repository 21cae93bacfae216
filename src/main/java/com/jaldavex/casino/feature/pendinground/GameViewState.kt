/*
 * Holds one resumable game's display data: identity, name, thumbnail and pending amount.
 */
package com.jaldavex.casino.feature.pendinground

data class GameViewState(
    val id: Int,
    val name: String,
    val thumbnailUrl: String,
    val pendingAmount: Double
)
