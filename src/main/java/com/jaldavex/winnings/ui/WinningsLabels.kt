package com.jaldavex.winnings.ui

import android.content.Context
import labels.LabelSpanBuilder

/**
 * The market and selection of a winnings row as one text: each part in its own colour and font.
 */
internal fun LabelSpanBuilder.buildTwoLabelSpan(
    context: Context,
    text1: String,
    textStyle1: Int,
    textAppearance1: Int,
    text2: String,
    textStyle2: Int,
    textAppearance2: Int,
) = buildTwoLabelSpan(context, text1, textStyle1, textAppearance1, text2, textStyle2, textAppearance2)
