package app.ui2

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import androidx.annotation.ColorInt
import com.jaldavex.sdk.extension.OccurrenceMode
import com.jaldavex.sdk.extension.VerticalAlignment
import com.jaldavex.sdk.extension.applyDefaultColorStyles
import com.jaldavex.sdk.extension.applyTypefaceToMarker
import com.jaldavex.sdk.extension.applyTypefaceToTarget
import com.jaldavex.sdk.extension.colorAllOccurrences
import com.jaldavex.sdk.extension.colorMarker
import com.jaldavex.sdk.extension.formatFreebets
import com.jaldavex.sdk.extension.insertImageSpan
import com.jaldavex.sdk.extension.setRelativeSizeBetween
import com.jaldavex.sdk.extension.strikethroughMatches
import com.jaldavex.sdk.extension.styleMatches

/**
 * Styling factory
 */
open class StyledTextFactory {

    /**
     * Prepare styling
     * @param str to be styled
     * @return [StyledText]
     */
    open fun styled(str: String) = StyledText(str)

    /**
     * Contains functions for styling text
     */
    class StyledText(source: CharSequence) : SpannableString(source) {
        /**
         * Color the [marker]
         *
         * @param marker to be highlighted
         * @param color color to apply
         * @param matchingMode duplicate marker
         *
         * @return [StyledText]
         */
        fun markerFirst(
            marker: String,
            @ColorInt color: Int,
            matchingMode: OccurrenceMode = OccurrenceMode.ALL,
        ) = apply { colorMarker(
            marker,
            color,
            matchingMode
        ) }

        /**
         * Color the [target]
         *
         * @param target to be highlighted
         * @param color color to apply
         * @param matchingMode duplicate marker
         *
         * @return [StyledText]
         */
        fun targetFirst(
            target: String,
            @ColorInt color: Int,
            matchingMode: OccurrenceMode = OccurrenceMode.ALL,
        ) = apply { colorAllOccurrences(
            target,
            color,
            matchingMode
        ) }

        /**
         * Color the [marker]
         *
         * @param marker to be highlighted
         * @param color color to apply
         * @param matchingMode duplicate marker
         *
         * @return [StyledText]
         */
        fun markerLast(
            marker: String,
            @ColorInt color: Int,
            matchingMode: OccurrenceMode = OccurrenceMode.ALL,
        ) = apply { colorMarker(
            marker,
            color,
            matchingMode
        ) }

        /**
         * Color the [target]
         *
         * @param target
         * @param color color to apply
         * @param matchingMode duplicate marker
         *
         * @return [StyledText]
         */
        fun targetLast(
            target: String,
            @ColorInt color: Int,
            matchingMode: OccurrenceMode = OccurrenceMode.ALL,
        ) = apply { colorAllOccurrences(
            target,
            color,
            matchingMode
        ) }

        /**
         * Render the [marker] text in [typeface]
         *
         * @param marker
         * @param typeface
         * @param matchingMode
         *
         * @return [StyledText]
         */
        fun markerTypeface(
            marker: String,
            typeface: Typeface?,
            matchingMode: OccurrenceMode = OccurrenceMode.ALL,
        ) = apply { applyTypefaceToMarker(
            marker,
            typeface,
            matchingMode
        ) }

        /**
         * Render the [target] text in [typeface]
         *
         * @param target
         * @param typeface
         * @param matchingMode
         *
         * @return [StyledText]
         */
        fun targetTypeface(
            target: String,
            typeface: Typeface?,
            matchingMode: OccurrenceMode = OccurrenceMode.ALL,
        ) = apply { applyTypefaceToTarget(
            target,
            typeface,
            matchingMode
        ) }

        /**
         * Format this text using [context]
         *
         * @param context
         * @param showIcon
         *
         * @return [StyledText]
         */
        fun imageFromContext(context: Context, showIcon: Boolean = false) = apply {
            formatFreebets(context, showIcon)
        }

        /**
         * Default color style class
         *
         * @param context
         *
         * @return [StyledText]
         */
        fun imageFromContextDefault(context: Context) = apply {
            applyDefaultColorStyles(context)
        }

        /**
         * Color the [target] with a drawable
         *
         * @param target to be colored with a drawable
         * @param drawable
         * @param padded whether the drawable is padded
         * @param alignment drawable alignment
         * @param matchingMode duplicate target
         *
         * @return [StyledText]
         */
        fun drawableAtMarker(
            target: String,
            drawable: Drawable,
            padded: Boolean = true,
            alignment: VerticalAlignment = VerticalAlignment.BASELINE,
            matchingMode: OccurrenceMode = OccurrenceMode.ALL,
        ) = apply { insertImageSpan(
            target,
            drawable,
            padded,
            alignment,
            matchingMode,
        ) }

        /**
         * Sets the size of the text between [startMarker] and [endMarker] relative to the
         * size of the rest of the text
         *
         * @param startMarker
         * @param endMarker
         * @param relativeSize 1.0 = 100%
         * @param matchingMode duplicate target
         * @param includeMarkers
         *
         * @return [StyledText]
         */
        fun betweenMarkers(
            startMarker: String,
            endMarker: String,
            relativeSize: Float,
            matchingMode: OccurrenceMode = OccurrenceMode.ALL,
            includeMarkers: Boolean = true,
        ) = apply { setRelativeSizeBetween(
            startMarker,
            endMarker,
            relativeSize,
            matchingMode,
            includeMarkers
        ) }

        /**
         * Strikethrough [target] matches
         *
         * @param target to be strikethrough
         * @param matchingMode duplicate target
         *
         * @return [StyledText]
         */
        fun allOccurrences(
            target: String,
            matchingMode: OccurrenceMode = OccurrenceMode.ALL,
        ) = apply { strikethroughMatches(target, matchingMode) }

        /**
         * Set text style of the target
         *
         * @param target
         * @param style is either Typeface#NORMAL, Typeface#BOLD, Typeface#ITALIC or Typeface#BOLD_ITALIC
         * @param matchingMode duplicate target
         *
         * @return [StyledText]
         */
        fun targetSized(
            target: String,
            style: Int,
            matchingMode: OccurrenceMode = OccurrenceMode.ALL,
        ) = apply { styleMatches(target, style, matchingMode) }
    }
}
