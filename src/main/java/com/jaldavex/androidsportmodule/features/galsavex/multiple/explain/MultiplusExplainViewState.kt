/*
 * Holds the styled texts of the multiplus explanation screen. Each one stays empty until the view
 * model publishes its values.
 */
package com.jaldavex.androidsportmodule.features.galsavex.multiple.explain

data class MultiplusExplainViewState(
    val explainText1: CharSequence = "",
    val minSelection: CharSequence = "",
    val minGain: CharSequence = "",
    val maxSelection: CharSequence = "",
    val maxGain: CharSequence = "",
    val explainText2: CharSequence = ""
)
