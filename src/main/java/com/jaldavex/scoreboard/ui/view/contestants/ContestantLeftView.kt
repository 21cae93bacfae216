/*
 * Shows the left-hand contestant of a scoreboard: the title always, and a logo loaded through
 * Glide only when the view state asks for it. The layout is inflated into this view once at
 * construction, and setViewState may then be called any number of times, each call rebinding title
 * and logo.
 */
package com.jaldavex.scoreboard.ui.view.contestants

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldavex.sdk.extension.bindTextState
import com.jaldavex.sdk.extension.makeGone
import com.jaldavex.sdk.extension.makeVisible
import com.bumptech.glide.Glide
import contestant.ui.StandardContestantViewState
import image.ImageLoadingOptions
import reg.jaldavex.sport.R.id as IdResources
import reg.jaldavex.sport.R.layout as LayoutIds

class ContestantLeftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // attachToRoot is true, so the layout's children become children of this view, and the id
        // lookups in setViewState depend on them.
        LayoutInflater.from(context).inflate(LayoutIds.view_contestant_left, this, true)
    }

    fun setViewState(viewState: StandardContestantViewState) {
        this.findViewById<TextView>(IdResources.contestant_left_text).bindTextState(viewState.title)
        // A logo needs both a non-null URL and displayLogo; otherwise it is set to gone, so it
        // takes no space and an earlier logo is not left showing.
        if (viewState.logoUrl != null && viewState.displayLogo) {
            Glide.with(this)
                .load(viewState.logoUrl)
                .apply(ImageLoadingOptions.defaultOptions())
                .into(findViewById<ImageView>(IdResources.contestant_left_logo))
            findViewById<ImageView>(IdResources.contestant_left_logo).makeVisible()
        } else {
            findViewById<ImageView>(IdResources.contestant_left_logo).makeGone()
        }
    }
}
