/*
 * Decorates free-bet text: each icon placeholder is replaced by a drawable, then each "FREEBETS"
 * occurrence gets the custom font and italic style.
 */
package com.jaldavex.sdk.extension

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import resources.R

/**
 * Every "<icon_dradalor>" becomes the icon; matchAccessibility picks the alternate drawable.
 */
fun Spannable.appendFreebetIcon(context: Context, matchAccessibility: Boolean = false): Spannable = insertImageSpan(
    target = "<icon_dradalor>", drawable = context.getDrawableCompat(
        if (matchAccessibility) R.drawable.freebets_dradalor_icon_alt else R.drawable.freebets_dradalor_icon
    )
)

/**
 * Each step returns the Spannable for the next one. If getTypefaceStyled yields null, the typeface
 * step leaves the text unchanged and only the italic style is applied.
 */
fun Spannable.formatFreebets(context: Context, matchAccessibility: Boolean = false): Spannable =
    appendFreebetIcon(context, matchAccessibility)
        .applyTypefaceToTarget("FREEBETS", context.getTypefaceStyled(R.font.freebets_font))
        .styleMatches("FREEBETS", Typeface.ITALIC)
