/*
 * Turns a SystemModel into TemplateFieldViewState. bindModel reads the current template and the
 * bet count, and formatSystemText builds a styled label from them. The label and the available
 * templates then go into state through updateState. State starts from the default
 * TemplateFieldViewState, so text stays null until bindModel runs, and a null current template
 * also gives null text.
 */
package com.jaldavex.galsavex.core.ui.widget.system

import android.content.Context
import androidx.core.content.ContextCompat
import app.galsavex.system.SystemModel
import app.galsavex.system.SystemTemplate
import com.jaldavex.galsavex.R
import com.jaldavex.galsavex.feature.system.BettingSystemsCalculator
import app.ui2.StyledTextFactory
import app.ids.StateHolder

internal class SystemTemplateViewModel(
    private val appContext: Context,
    private val spannableStringFactory: StyledTextFactory
) : StateHolder<TemplateFieldViewState, Unit>(TemplateFieldViewState()) {

    // Builds the "system (bet count)" label with the system name colored and the parenthesized part shrunk
    private fun formatSystemText(systemTemplate: SystemTemplate?, systemBetCount: Int): CharSequence? =
        systemTemplate?.let { currentTemplate ->
            val systemName = BettingSystemsCalculator.getDisplayName(appContext, currentTemplate)
            // The resource's placeholders are filled with the display name first and the bet count
            // second.
            val systemTypeChoiceMessage =
                appContext.getString(R.string.galsavex_typesystem_choice).format(systemName, systemBetCount)
            val systemTypeWithBetCount = spannableStringFactory.styled(systemTypeChoiceMessage)
                .apply {
                    markerFirst(
                        systemName,
                        ContextCompat.getColor(
                            appContext,
                            R.color.galsavex_oddsHighlight
                        )
                    )
                }
            // This is the let block's result: text between the first "(" and ")" is drawn at 80%
            // size, and the parentheses keep their size.
            systemTypeWithBetCount.betweenMarkers(
                startMarker = "(", endMarker = ")", relativeSize = 0.8f, includeMarkers = false
            )
        }

    fun bindModel(model: SystemModel) {
        val currentSystemTemplate = model.currentSystemTemplate
        // A null bet list counts as zero bets, so the label still shows a count.
        val systemBetCount = model.systemBets?.count() ?: 0
        val text = formatSystemText(currentSystemTemplate, systemBetCount)
        updateState {
            this.copy(
                text = text,
                systemTemplates = model.availableSystemTemplates
            )

        }
    }

    companion object
}
