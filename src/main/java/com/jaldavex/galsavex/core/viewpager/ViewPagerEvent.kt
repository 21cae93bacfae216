/*
 * Events sent to the pager pages; each carries the tab index that decides which page receives it.
 */
package com.jaldavex.galsavex.core.viewpager

internal sealed class ViewPagerEvent(val tabIndex: Int) {
    data class BackPressed(val index: Int) : ViewPagerEvent(index)
    data class DismissKeyboard(val index: Int) : ViewPagerEvent(index)
    data class CloseTooltip(val index: Int) : ViewPagerEvent(index)
}
