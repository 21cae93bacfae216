/*
 * Row view for one tennis contestant. It inflates its layout in the constructor and lets callers
 * set the name and toggle a serve icon on the same text view.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.ViewIds

class TennisContestantView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(LayoutIds.view_tennis_contestant, this, true)
    }

    fun setContestantName(contestantName: String) {
        findViewById<TextView>(ViewIds.tennis_contestant_name).text = contestantName
    }

    fun setIconServe(serve: Boolean) {
        // The icon sits at the end position, which is right of the name in left-to-right layouts.
        // Passing false puts null there, and every call also clears the start, top and bottom
        // drawables.
        val drawable = if (serve) context.getDrawable(DrawableIds.ic_serve) else null
        findViewById<TextView>(ViewIds.tennis_contestant_name)
            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
    }
}
