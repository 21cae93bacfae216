/*
 * Binds a card-count text view, taking its visibility from the state's visible flag and its text
 * from the count.
 */
package com.jaldavex.scoreboard.ui.view

import android.widget.TextView
import com.jaldavex.sdk.extension.isTrue
import com.jaldavex.sdk.extension.setVisible

fun TextView.bindCards(state: ScoreboardViewState?) {
    setVisible(state?.visible.isTrue())
    text = state?.count?.toString()
}
