/*
 * Maps the names that step 2 of the tutorial calls onto the slip, keyboard, pager and view-model
 * members that do the work. Each entry only forwards a call, a property read or an assignment. The
 * slip's layout bindings are renamed here so the tutorial fragments can read them by the roles
 * they play.
 */
package reg.jaldavex.sport.features.tutorial.firstbet.step2

import app.format.LocaleManager
import binding.GalsaVexBinding
import com.jaldavex.androidsportmodule.domain.galsavex.models.BettingSlipSelection
import com.jaldavex.androidsportmodule.features.galsavex.single.SingleBetAdapter
import com.jaldavex.galsavex.core.ui.widget.keyboard.CustomKeyboard
import com.jaldavex.galsavex.feature.BaseBettingSlipViewState
import com.jaldavex.galsavex.domain.models.BettingSlipRecap
import com.jaldavex.galsavex.feature.recap.fromBettingSlipRecap
import com.jaldavex.galsavex.feature.single.BettingSlipSingleListController
import com.jaldavex.galsavex.feature.single.BettingSlipSingleViewModel
import com.jaldavex.sdk.widget.viewpager.LockableViewPager
import com.google.android.material.textfield.TextInputEditText
import galsavex.binding.BettingSlipFreebetBinding
import galsavex.binding.GalsaVexSummaryBinding
import l50.FirstBetStep2AnimationBinding
import screen.ScreenCallbacks

// Step 2's calls under the names it uses, each handed to the member that does the work.

fun LocaleManager.getCurrentLocale() = currentLocale

fun SingleBetAdapter.setItems(selections: List<BettingSlipSelection>) = setSelections(selections)

/**
 * Reads and writes swipeable; the legacy slip sets it to false so that its tab pages cannot be
 * swiped.
 */
var LockableViewPager.isSwipeable: Boolean
    get() = swipeable
    set(value) {
        swipeable = value
    }

/**
 * Both setters store the listener in the fragment's exitListener. The pager adapter calls this one
 * on each page it makes.
 */
fun TutorialFirstBetStep2Fragment.setListener(listener: ScreenCallbacks?) {
    exitListener = listener
}

fun TutorialFirstBetBettingSlipSingleV2Fragment.setExitListener(listener: ScreenCallbacks?) {
    exitListener = listener
}

/**
 * Lets the main slip build its single page through create().
 */
fun TutorialFirstBetBettingSlipSingleV2Fragment.Companion.newInstance() = create()

/** The epoxy id of a slip tab's page. */
fun TutorialSingleFragmentEpoxy.setTab(tab: String) = apply { id(tab) }

// The single slip page (BettingSlipFreebetBinding) under the tutorial's names.
val BettingSlipFreebetBinding.bettingSlipResultSingle get() = layoutToolbarDradalorSelection
val BettingSlipFreebetBinding.bettingSlipSingleFreebet get() = dradalorView
internal val BettingSlipFreebetBinding.viewEmpty get() = emptyView
val BettingSlipFreebetBinding.bettingSlipSingleList get() = recyclerDradalorSelection
val BettingSlipFreebetBinding.keyboardView get() = keyboard

// The slip's totals bar: total stake, potential winnings, place bet.
val GalsaVexSummaryBinding.firstLabel get() = secondText
val GalsaVexSummaryBinding.secondLabel get() = fourthText
val GalsaVexSummaryBinding.actionButton get() = button

val FirstBetStep2AnimationBinding.viewTutorialFirstBetStep2Animation3Text2 get() = textView
val FirstBetStep2AnimationBinding.viewTutorialFirstBetStep2Animation3Stepper get() = stepper

val BettingSlipSingleViewModel.listController get() = listener

/**
 * Builds a new list controller on every call; the single page calls it once each time its view is
 * created.
 */
fun BettingSlipSingleListController.Builder.get() = build()

/**
 * The single page passes single_bet as the bet type when it binds its stake field.
 */
fun CustomKeyboard.attachInput(editText: TextInputEditText, betType: String) = bindInput(editText, betType)

fun CustomKeyboard.hide() = hideKeyboard()

/**
 * Step one checks this after a short delay to decide whether step two may start.
 */
fun CustomKeyboard.isVisible() = isKeyboardVisible()

// The slip's main page (GalsaVexBinding) under the tutorial's names.
val GalsaVexBinding.bettingSlipDelete get() = buttonDelete
val GalsaVexBinding.bettingSlipNbSelections get() = selectionNumber

/**
 * The main slip uses these two for the delete button's clickability and visibility.
 */
val BaseBettingSlipViewState.isButtonDeleteIsEnabled get() = buttonDeleteIsEnabled
val BaseBettingSlipViewState.isButtonDeleteIsVisible get() = buttonDeleteIsVisible

/** The recap's view data, called with the recap as argument. */
fun fromBettingSlipRecap(recap: BettingSlipRecap) = recap.fromBettingSlipRecap()
