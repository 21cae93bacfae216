package reg.jaldavex.sport.features.tutorial.firstbet

import app.galsavex.BettingSlipCartProvider
import app.meldalio.FeatureFlip
import app.meldalio.FeatureFlipRegistry
import androidx.fragment.app.Fragment
import com.jaldavex.sdk.extension.replaceFragment
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import com.jaldavex.sdk.navigation.NavigationLockManager
import com.jaldavex.sport.ui.widget.Cart
import com.jaldavex.sport.ui.widget.CartButton
import reg.jaldavex.sport.features.tutorial.firstbet.finishscreen.TutorialFirstBetFinishDialog
import reg.jaldavex.sport.features.tutorial.firstbet.step1.TutorialFirstBetStep1Fragment
import reg.jaldavex.sport.features.tutorial.firstbet.step4.TutorialFirstBetMyBetsFragment
import screen.ScreenCallbacks

// The tutorial's calls under the names it uses, each handed to the member that does the work.

/** The tutorial's name for its fade-in and delay helpers. */
typealias TutorialFirstBetAnimations = TutorialFirstBetUtils

/** The screen that runs the tutorial: it holds the cart that the sample bet goes into. */
interface TutorialFirstBetCallbacks {
    val cartViewModel: BettingSlipCartProvider

    fun onClose()
}

/** The cart's pulse, played when the coin reaches it (as on the main screen). */
internal fun CartButton.onCoinAnimationEnd() = pulse()

internal fun CartButton.setCart(cart: Cart) = updateCart(cart)

val FeatureFlipRegistry.bettingSlipV2Front: FeatureFlip
    get() = bettingSlipV2FrontEnabledFeature

val TutorialFirstBetFinishDialog.Companion.FACTORY: TutorialFirstBetFinishDialog.Companion
    get() = this

/** A skipped tutorial (internal registration wanted) shows the finish screen without its header. */
fun TutorialFirstBetFinishDialog.Companion.create(registered: Boolean, internalRegistrationWanted: Boolean) =
    newInstance(isUserAlreadyLoggedOnce = registered, isTutorialSkipped = internalRegistrationWanted)

fun TutorialFirstBetStep1Fragment.setCallbacks(callbacks: ScreenCallbacks?) {
    this.callbacks = callbacks
}

fun TutorialFirstBetMyBetsFragment.setPresenter(presenter: ScreenCallbacks?) {
    this.presenter = presenter
}

fun TutorialFirstBetFinishDialog.setNavigationListener(listener: ScreenCallbacks?) {
    navigationListener = listener
}

fun NavigationLockManager.acquireLock(debugLockName: String) = lock(debugLockName)

fun NavigationLockManager.releaseLock(debugLockName: String) = unlock(debugLockName)

/** The sample popular bets of step 1. */
fun TutorialFirstBetViewModel.buildBannerItems() = getTutorialItems()

/** The sample bets of step 4's my bets list. */
val TutorialFirstBetViewModel.tutorialItems
    get() = getMarketSelectionItems()

val TutorialFirstBetViewModel.stakeValue
    get() = getStakeValue()

val TutorialFirstBetViewModel.isRegistered
    get() = isRegistered()

fun TutorialFirstBetViewModel.createBetSelections() = getCreateBetSelections()

/** The content area's replace, the back stack entry named [backStackName]. */
internal fun LocaleWrappingActivity.replaceFragment(containerId: Int, fragment: Fragment, tag: String, backStackName: String) =
    replaceFragment(containerId, fragment, tag, addToBackStack = backStackName)
