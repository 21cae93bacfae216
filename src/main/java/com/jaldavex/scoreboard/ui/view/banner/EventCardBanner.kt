/*
 * Renders an event card banner from an EventCardBannerViewState. The banner shows the sport icon,
 * competition name and icon, flag, live-TV icon, right-hand timer label, market-number text and an
 * optional event image. setViewState sets every part on each call with no diffing and loads both
 * remote images with Glide. loadEventImage hides the image view again if its request fails. The
 * live flag switches both the sport icon's tint and the name's text colour.
 */
package com.jaldavex.scoreboard.ui.view.banner

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import app.sport.icons.SportIcons
import app.ui.scoreboard.ScoreboardFullBinding
import com.jaldavex.sdk.extension.colorMarker
import com.jaldavex.sdk.extension.makeGone
import com.jaldavex.sdk.extension.makeVisible
import com.jaldavex.sdk.extension.setDrawableState
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.widget.RoundedConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import reg.jaldavex.sport.R.color as ColorRes
import sport.SportEnum

class EventCardBanner : RoundedConstraintLayout {

    /**
     * Initialised before the constructor body runs, so the binding already exists when that body
     * configures the right label.
     */
    private val binding = ScoreboardFullBinding.inflate(LayoutInflater.from(context), this)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // Skipped in the layout editor preview. Elsewhere, the right label gets football as the
        // only entry in sportWithSeconds.
        if (!isInEditMode) {
            binding.eventCardBannerRightLabel.sportWithSeconds = listOf(SportEnum.FOOTBALL)
        }
    }

    fun setViewState(viewState: EventCardBannerViewState) {
        with(binding) {
            leftImage.setImageResource(viewState.sportIconRes)
            nameText.text = viewState.competitionText

            // The timer is updated before visibility is applied, so a hidden label still receives
            // the event id and timer.
            eventCardBannerRightLabel.updateTimer(viewState.rightLabel.eventId, viewState.rightLabel.scoreboardTimer)
            eventCardBannerRightLabel.setVisible(viewState.rightLabel.visible)

            eventCardBannerLiveTvIcon.setDrawableState(viewState.liveTvIconViewState)
            eventCardBannerCompetitionIcon.setVisible(viewState.competitionIconVisible)

            // The flag resource is looked up even when isFlagVisible is false; that flag only
            // controls visibility.
            eventCardBannerFlagIcon.setImageResource(
                SportIcons.getFlagResId(context, viewState.countryCode)
            )
            eventCardBannerFlagIcon.setVisible(viewState.isFlagVisible)
            eventCardImage.setVisible(viewState.imageVisible)

            marketNumberGroup.setVisible(viewState.marketNumber.visible)
            // A null market-number text clears infoText. Otherwise the text is wrapped in a
            // SpannableString, and colorMarker is applied with the tag name em and the marker
            // colour.
            infoText.text = viewState.marketNumber.text?.let {
                SpannableString.valueOf(it)
            }?.colorMarker("em", context.getColor(ColorRes.markerColor))

            // The competition icon request uses the view's context and cross-fades in. The event
            // image, by contrast, uses the application context.
            context
                .let { Glide.with(it) }
                .load(viewState.competitionIconUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(eventCardBannerCompetitionIcon)

            // Example: a live event tints the sport icon with liveTint and draws the name in
            // white; any other event gets defaultTint and textSecondary.
            val colorRes =
                if (viewState.isLive) ColorRes.liveTint else ColorRes.defaultTint
            leftImage.backgroundTintList =
                ColorStateList.valueOf(context.getColor(colorRes))
            // The live card's ground is dark (EventCardMapper), the others' light.
            nameText.setTextColor(context.getColor(if (viewState.isLive) ColorRes.white else ColorRes.textSecondary))
            // Runs after imageVisible has already set the view's visibility, and the load
            // callbacks can override it.
            loadEventImage(viewState)
        }
    }

    private fun loadEventImage(viewState: EventCardBannerViewState) {
        if (viewState.imageVisible) {
            binding.eventCardImage.makeVisible()

            // The application context keeps this request independent of any activity's lifecycle.
            // DiskCacheStrategy.ALL caches both the fetched data and the decoded image.
            Glide.with(context.applicationContext)
                .load(viewState.imageUrl)
                .apply(
                    RequestOptions()
                        .centerInside()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .listener(object : RequestListener<Drawable> {
                    // Returning true tells Glide the failure is handled, so no error drawable is
                    // placed on the target; the image view is hidden instead.
                    override fun onLoadFailed(
                        exception: GlideException?,
                        model: Any,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.eventCardImage.makeGone()
                        return true
                    }

                    // Returning false lets Glide place the drawable on the view as usual, after
                    // the view is made visible again.
                    override fun onResourceReady(
                        drawable: Drawable?,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.eventCardImage.makeVisible()
                        return false
                    }
                })
                .into(binding.eventCardImage)
        } else {
            // When the image is off, no request is made and the view is hidden.
            binding.eventCardImage.makeGone()
        }
    }
}
