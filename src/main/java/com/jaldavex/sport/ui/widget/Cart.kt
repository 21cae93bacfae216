/*
 * Cart summary of item count and odds, read by CartButton and CartViewModel.
 */
package com.jaldavex.sport.ui.widget

data class Cart(
    val count: Int,
    val odds: Double
)
