/*
 * Dialog state: null texts and no rules until data arrives.
 */
package com.jaldavex.mission.ui.tnc

data class MissionTncViewState(
    val title: String? = null,
    val ctaTitle: String? = null,
    val rules: List<String> = listOf()
)
