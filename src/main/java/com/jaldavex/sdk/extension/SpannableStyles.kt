package com.jaldavex.sdk.extension

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import resources.ResourceColorIds

/**
 * Colour markers first, then the b/i/u/s markers, each step chained on the returned Spannable.
 */
fun Spannable.applyColorStyles(red: Int, green: Int, black: Int): Spannable = colorMarker("red", red)
    .colorMarker("green", green)
    .colorMarker("black", black)
    .styleBetweenMarkers("b", Typeface.BOLD)
    .styleBetweenMarkers("i", Typeface.ITALIC)
    .underlineBetweenMarkers("u")
    .strikethroughBetweenMarkers("s")

/**
 * Resolves the three colours from resources, then applies applyColorStyles.
 */
fun Spannable.applyDefaultColorStyles(context: Context): Spannable = applyColorStyles(
    red = context.getColor(ResourceColorIds.red),
    green = context.getColor(ResourceColorIds.green),
    black = context.getColor(ResourceColorIds.black)
)
