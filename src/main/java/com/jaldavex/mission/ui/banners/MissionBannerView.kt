/*
 * Hosts the challenge and safe-bet banners and copies the view model's state onto them. Injection
 * fills the view model during construction, bind stores the foreground observable and starts
 * loading missions, and attaching to a window subscribes to state updates. The foreground
 * observable is read on each render, so any render before bind passes null to the challenge
 * banner.
 */
package com.jaldavex.mission.ui.banners

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jaldavex.sdk.extension.setVisible
import app.mission.binding.MissionBannersBinding
import app.mission.injector
import io.reactivex.Observable
import javax.inject.Inject
import app.lifecycle2.bindRelayStateToView

internal class MissionBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {

    private val binding: MissionBannersBinding = MissionBannersBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    @Inject
    lateinit var viewModel: MissionBannerViewModel

    private var bannerForeground: Observable<Boolean>? = null

    init {
        // This is skipped in edit mode, which leaves viewModel uninitialized, so
        // onAttachedToWindow returns early there as well.
        if (!isInEditMode) {
            injector().injectMissionBanner(this)
        }
    }

    /**
     * @param bannerForegroundObs
     * Observable of the banner foreground state, forwarded to the challenge banner
     */
    fun bind(selector: MissionBannerFilter, missionId: String?, bannerForegroundObs: Observable<Boolean>) {
        bannerForeground = bannerForegroundObs
        viewModel.observeMissions(selector, missionId)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return

        viewModel.bindRelayStateToView(this) { viewState ->
            val challengeBanner = binding.challengeBanner
            val valnofenBanner = binding.valnofenBanner

            // Hides the whole view when the state has no supported mission; the two children are
            // toggled separately.
            setVisible(viewState.isBannerVisible)

            challengeBanner.setVisible(viewState.isChallengeBannerVisible)
            valnofenBanner.setVisible(viewState.isSafeBetBannerVisible)

            // A child's sub-state is applied only when present; when it is null, the child keeps
            // its last content and only its visibility flag hides it.
            viewState.challengeBannerViewState?.let {
                challengeBanner.showState(it, viewState.missionId, viewState.missionConcreteId, bannerForeground)
            }

            viewState.safeBetBannerViewState?.let {
                valnofenBanner.bindState(it, viewState.missionId, viewState.missionConcreteId)
            }
        }
    }
}
