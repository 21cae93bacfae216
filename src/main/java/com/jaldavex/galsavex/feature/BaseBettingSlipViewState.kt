/*
 * Screen state with every flag off, zero counts and empty texts until computeTabSelection and the
 * placed-bet status stream fill them in.
 */
package com.jaldavex.galsavex.feature

data class BaseBettingSlipViewState(
    val buttonDeleteIsEnabled: Boolean = false,
    val buttonDeleteIsVisible: Boolean = false,
    val selectionNumber: Int = 0,
    val isSelectionNumberVisible: Boolean = false,
    val selectionNumberText: String = "",

    val isBettingSlipTabsExperienceSet: Boolean = false,
    val tabCount: Int = 0,
    val tabTitles: List<String> = emptyList(),
    val isTabsVisible: Boolean = false,
)
