/*
 * Epoxy model for an account-activation card in the started state, bound onto
 * MissionHeaderBinding3. It loads the icon with a placeholder and styles the subtitle and optional
 * CTA text. It fills the trophies footer with the reward and a fixed title, and shows the badge
 * only when isRewardTypeVisible is true.
 */
package accountactivation

import android.view.View
import app.mission.binding.MissionHeaderBinding3
import app.view.buildStyledText
import com.jaldavex.epoxy.ViewBindingKotlinModel
import com.jaldavex.mission.MasterDrawables
import com.jaldavex.mission.MissionLayouts
import com.jaldavex.mission.MissionStrings
import com.jaldavex.mission.ui.AccountActivationCardViewState
import com.jaldavex.sdk.extension.loadImageUrl
import com.jaldavex.sdk.extension.setVisible

internal data class AccountActivationItemStartedEpoxy(
    val viewState: AccountActivationCardViewState,
    val onCardClicked: (missionId: String) -> Unit
) : ViewBindingKotlinModel<MissionHeaderBinding3>(MissionLayouts.accountActivationStarted) {
    override fun MissionHeaderBinding3.bindViewBinding() {
        icon.loadImageUrl(viewState.imageUrl, MasterDrawables.placeholderImage)
        titleValue.text = viewState.title
        title.text = viewState.subTitle.buildStyledText(root.context)
        subtitle.text = viewState.ctaTitle?.buildStyledText(root.context)

        trophiesFooter.badge.setVisible(viewState.isRewardTypeVisible)
        trophiesFooter.title.setText(MissionStrings.missionItemRewardTitle)
        trophiesFooter.subtitle.text = viewState.reward
        // Called with a View argument, this resolves to the private onCardClicked overload, which
        // passes the mission id on to the callback property.
        headerConstraint.setOnClickListener { onCardClicked(it) }
    }

    private fun onCardClicked(view: View) {
        onCardClicked.invoke(viewState.missionId)
    }
}
