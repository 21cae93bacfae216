/*
 * Pairs a base bet report state with its bottom separator color.
 */
package app.evtavio.state

import androidx.annotation.ColorInt

data class SimpleBetReportViewState(
    val viewState: MyBetsBaseReportViewState,
    @ColorInt val bottomSeparatorColor: Int
)
