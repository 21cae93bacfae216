/*
 * Maps a contestant DTO; each missing name is filled from the other, otherwise with an empty
 * string.
 */
package com.jaldavex.androidsportmodule.domain.models

import app.sport.model.Contestant

fun ContestantDto.toContestant(): Contestant = Contestant(
    id = id,
    name = name ?: shortName ?: "",
    shortName = shortName ?: name ?: "",
    displayImage = displayImage
)
