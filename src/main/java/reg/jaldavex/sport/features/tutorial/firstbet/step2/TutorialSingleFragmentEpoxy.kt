/*
 * Hosts a tutorial betting-slip fragment inside an Epoxy list row. When the row is bound, the
 * fragment gets its exit listener and is swapped into the row's frame container.
 */
package reg.jaldavex.sport.features.tutorial.firstbet.step2

import galsavex.binding.GalsaVexPanelBinding
import screen.ScreenCallbacks
import com.jaldavex.epoxy.ViewBindingKotlinModel
import com.jaldavex.sdk.extension.replaceFragment
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import java.lang.ref.WeakReference
import sport.android.betclic.pt.R

data class TutorialSingleFragmentEpoxy(val fragmentActivity: LocaleWrappingActivity,
                           val fragment: WeakReference<TutorialFirstBetBettingSlipSingleV2Fragment>,
                           val listener: ScreenCallbacks?
) : ViewBindingKotlinModel<GalsaVexPanelBinding>(R.layout.item_fragment_single) {

    override fun GalsaVexPanelBinding.bind() {

        // If the fragment has already been collected, the weak reference returns null and binding
        // does nothing.
        fragment.get()?.apply {
            setExitListener(listener)
            fragmentActivity.replaceFragment(frame.id, this, "GalsaVexSingleFragment")

        }
    }
}
