/*
 * Parcelable named group holding a flat index and a list of CompetitionPositionInGroup entries.
 */
package com.jaldavex.androidsportmodule.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompetitionGroup(
        val name: String,
        val flatIndex: Int,
        val competitionsIds: List<CompetitionPositionInGroup>
) : Parcelable
