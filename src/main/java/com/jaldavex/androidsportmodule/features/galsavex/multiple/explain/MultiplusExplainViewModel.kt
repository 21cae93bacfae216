/*
 * Builds the styled texts of the multiplus explanation screen once, at construction, and publishes
 * them as one view state. It reads the lowest and highest bonus steps from the calculator and
 * falls back to zero selections and zero percent when a step is missing. It formats these values
 * into localized and plural strings. It then hands the accent color, bold-italic style, font and
 * icon drawable to the factory's chained calls on the tag and marker strings.
 */
package com.jaldavex.androidsportmodule.features.galsavex.multiple.explain

import android.content.Context
import android.graphics.Typeface
import app.res.ColorIds
import app.res.DrawableIds
import app.res.FontIds
import app.res.PluralIds
import app.res.StringResourceIds
import app.ui2.StyledTextFactory
import com.jaldavex.androidsportmodule.features.galsavex.BettingSlipBonusCalculator
import com.jaldavex.architecture.ActivityBaseViewModel

class MultiplusExplainViewModel(
    appContext: Context,
    multiplusManager: BettingSlipBonusCalculator,
    spannableFactory: StyledTextFactory
) : ActivityBaseViewModel<MultiplusExplainViewState, Unit>(appContext, MultiplusExplainViewState()) {

    init {
        val minSelections = multiplusManager.lowestBonusStep?.nbSelections ?: 0
        // toInt truncates the percentage, so 7.9 becomes 7.
        val percentage = (multiplusManager.lowestBonusStep?.percentage ?: 0.0).toInt()
        val maxSelections = multiplusManager.highestBonusStep?.nbSelections ?: 0
        val maxPercentage = (multiplusManager.highestBonusStep?.percentage ?: 0.0).toInt()
        val textColor = getColor(ColorIds.multiplusAccent)
        val font = getFont(FontIds.multiplusFont)

        val explanationsText = spannableFactory.styled(
            getStringFormatted(StringResourceIds.multiplusExplainText1, minSelections) + "<icon_multiplus>"
        )
        val explanation = explanationsText
            .imageFromContextDefault(appContext)
            .markerFirst("b", textColor)
            .targetFirst(MILTIPLUS_TAG, textColor)
            .targetSized(MILTIPLUS_TAG, Typeface.BOLD_ITALIC)
            .targetTypeface(MILTIPLUS_TAG, font)
            .drawableAtMarker("<icon_multiplus>", getDrawable(DrawableIds.iconMultiplus))

        // The count is passed twice: once to pick the plural form and once as the format argument.
        val minSelection = getQuantityStringFormatted(
            PluralIds.multiplusSelections,
            minSelections,
            minSelections
        )
        // For a percentage of 5 this gives "+5% " with a trailing space. The same string is passed
        // to targetTypeface, so both must stay identical.
        val prefix = "+$percentage% "
        val minGain = spannableFactory.styled(prefix + getString(StringResourceIds.multiplusGainSuffix))
            .targetTypeface(prefix, font)
        val maxSelection = getQuantityStringFormatted(
            PluralIds.multiplusSelections,
            maxSelections,
            maxSelections
        )
        val maxPrefix = "+$maxPercentage% "
        val maxGain = spannableFactory.styled(maxPrefix + getString(StringResourceIds.multiplusGainSuffix))
            .targetTypeface(maxPrefix, font)

        val explainText2 = spannableFactory.styled(getStringFormatted(StringResourceIds.multiplusExplainText2, maxPercentage))
            .imageFromContextDefault(appContext)
            .markerFirst("b", textColor)
            .targetFirst(MILTIPLUS_TAG, textColor)
            .targetSized(MILTIPLUS_TAG, Typeface.BOLD_ITALIC)
            .targetTypeface(MILTIPLUS_TAG, font)

        // All six texts are published in one state update.
        updateState {
            MultiplusExplainViewState(
                explainText1 = explanation,
                minSelection = minSelection,
                minGain = minGain,
                maxSelection = maxSelection,
                maxGain = maxGain,
                explainText2 = explainText2
            )
        }
    }

    companion object {
        /**
         * The string the chained styling calls look up in the formatted texts.
         */
        const val MILTIPLUS_TAG = "MULTI+"
    }
}
