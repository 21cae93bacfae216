/*
 * Models one row of the scoreboard list as one of three kinds, each holding a cell for each
 * contestant, with only StandardWithName carrying a row label.
 */
package com.jaldavex.scoreboard.ui.view

import viewstate.ReferenceContent

sealed class ScoreboardItem {
    /**
     * Null by default, so only rows that override it have a label.
     */
    open val name: ReferenceContent<CharSequence>? = null

    /**
     * The text inside the ReferenceContent may be null even though the row exists.
     */
    abstract val contestant1: ReferenceContent<CharSequence?>

    abstract val contestant2: ReferenceContent<CharSequence?>

    data class Standard(
        override val contestant1: ReferenceContent<CharSequence?>,
        override val contestant2: ReferenceContent<CharSequence?>
    ) : ScoreboardItem()

    data class StandardWithName(
        override val contestant1: ReferenceContent<CharSequence?>,
        override val contestant2: ReferenceContent<CharSequence?>,
        override val name: ReferenceContent<CharSequence>
    ) : ScoreboardItem()

    /**
     * Has the same fields as Standard, so only its type sets it apart and lets a view branch on
     * it.
     */
    data class CurrentSet(
        override val contestant1: ReferenceContent<CharSequence?>,
        override val contestant2: ReferenceContent<CharSequence?>
    ) : ScoreboardItem()
}
