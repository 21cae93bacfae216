/*
 * Applies inline style markers to text: colour markers with colours the caller passes in, then
 * bold, italic, underline and strikethrough markers.
 */
package com.jaldavex.sdk.extension

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import resources.R

fun Spannable.applyColorStyles(red: Int, green: Int, black: Int): Spannable = colorMarker("red", red)
    .colorMarker("green", green)
    .colorMarker("black", black)
    .styleBetweenMarkers("b", Typeface.BOLD)
    .styleBetweenMarkers("i", Typeface.ITALIC)
    .underlineBetweenMarkers("u")
    .strikethroughBetweenMarkers("s")

/**
 * Runs the same chain with the red, green and black colours resolved from resources for the given
 * context.
 */
fun Spannable.applyDefaultColorStyles(context: Context): Spannable = applyColorStyles(
    red = context.getColor(R.color.styles_red),
    green = context.getColor(R.color.styles_green),
    black = context.getColor(R.color.styles_black)
)
