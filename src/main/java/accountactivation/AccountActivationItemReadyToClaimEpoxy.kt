/*
 * Epoxy model that binds a ready-to-claim account-activation card onto the LottieCardBinding
 * layout. Each bind loads the image with a placeholder fallback, copies the view state's texts
 * into the card, and sets the button's label and loading state. A button tap goes through
 * onButtonClicked to onClaimClicked with the mission id and the button's view id.
 */
package accountactivation

import android.view.View
import app.mission.binding.LottieCardBinding
import app.view.buildStyledTextNoIcon
import com.jaldavex.epoxy.ViewBindingKotlinModel
import com.jaldavex.mission.MasterDrawables
import com.jaldavex.mission.MissionLayouts
import com.jaldavex.mission.ui.AccountActivationCardViewState
import com.jaldavex.sdk.extension.loadImageUrl
import com.jaldavex.sdk.widget.RoundedButton

internal data class AccountActivationItemReadyToClaimEpoxy(
    val viewState: AccountActivationCardViewState,
    val onClaimClicked: (missionId: String, rewardId: Int) -> Unit
) : ViewBindingKotlinModel<LottieCardBinding>(MissionLayouts.accountActivationReadyToClaim) {
    override fun LottieCardBinding.bindViewBinding() {
        image.loadImageUrl(viewState.imageUrl, MasterDrawables.placeholderImage)

        subtitle.text = viewState.title
        title.text = viewState.subTitle

        button.let { roundedButton ->
            roundedButton.setText(viewState.ctaTitle?.buildStyledTextNoIcon(root.context, true))
            // The button shows its loading state while a claim is running, and this is refreshed
            // from isClaimInProgress on every bind.
            roundedButton.isLoading = viewState.isClaimInProgress

            roundedButton.setOnClickListener {
                onButtonClicked(roundedButton, it)
            }
        }
    }

    private fun onButtonClicked(button: RoundedButton, view: View) {
        onClaimClicked.invoke(viewState.missionId, button.id)
    }
}
