package reg.jaldavex.sport.features.tutorial.firstbet.step2

import app.format.LocaleManager
import binding.GalsaVexBinding
import com.jaldavex.androidsportmodule.domain.galsavex.models.GalsaVexSelection
import com.jaldavex.androidsportmodule.features.galsavex.single.SingleBetAdapter
import com.jaldavex.galsavex.core.ui.widget.keyboard.CustomKeyboard
import com.jaldavex.galsavex.feature.BaseGalsaVexViewState
import com.jaldavex.galsavex.domain.models.GalsaVexRecap
import com.jaldavex.galsavex.feature.recap.fromGalsaVexRecap
import com.jaldavex.galsavex.feature.single.GalsaVexSingleListController
import com.jaldavex.galsavex.feature.single.GalsaVexSingleViewModel
import com.jaldavex.sdk.widget.viewpager.LockableViewPager
import com.google.android.material.textfield.TextInputEditText
import galsavex.binding.GalsaVexDradalorBinding
import galsavex.binding.GalsaVexSummaryBinding
import l50.FirstBetStep2AnimationBinding
import screen.ScreenCallbacks

// Step 2's calls under the names it uses, each handed to the member that does the work.

fun LocaleManager.getCurrentLocale() = currentLocale

fun SingleBetAdapter.setItems(selections: List<GalsaVexSelection>) = setSelections(selections)

var LockableViewPager.isSwipeable: Boolean
    get() = swipeable
    set(value) {
        swipeable = value
    }

fun TutorialFirstBetStep2Fragment.setListener(listener: ScreenCallbacks?) {
    exitListener = listener
}

fun TutorialFirstBetGalsaVexSingleV2Fragment.setExitListener(listener: ScreenCallbacks?) {
    exitListener = listener
}

fun TutorialFirstBetGalsaVexSingleV2Fragment.Companion.newInstance() = create()

/** The epoxy id of a slip tab's page. */
fun TutorialSingleFragmentEpoxy.setTab(tab: String) = apply { id(tab) }

// The single slip page (GalsaVexDradalorBinding) under the tutorial's names.
val GalsaVexDradalorBinding.galsaVexResultSingle get() = layoutToolbarDradalorSelection
val GalsaVexDradalorBinding.galsaVexSingleDradalor get() = dradalorView
internal val GalsaVexDradalorBinding.viewEmpty get() = emptyView
val GalsaVexDradalorBinding.galsaVexSingleList get() = recyclerDradalorSelection
val GalsaVexDradalorBinding.keyboardView get() = keyboard

// The slip's totals bar: total stake, potential winnings, place bet.
val GalsaVexSummaryBinding.firstLabel get() = secondText
val GalsaVexSummaryBinding.secondLabel get() = fourthText
val GalsaVexSummaryBinding.actionButton get() = button

val FirstBetStep2AnimationBinding.viewTutorialFirstBetStep2Animation3Text2 get() = textView
val FirstBetStep2AnimationBinding.viewTutorialFirstBetStep2Animation3Stepper get() = stepper

val GalsaVexSingleViewModel.listController get() = listener

fun GalsaVexSingleListController.Builder.get() = build()

fun CustomKeyboard.attachInput(editText: TextInputEditText, betType: String) = bindInput(editText, betType)

fun CustomKeyboard.hide() = hideKeyboard()

fun CustomKeyboard.isVisible() = isKeyboardVisible()

// The slip's main page (GalsaVexBinding) under the tutorial's names.
val GalsaVexBinding.galsaVexDelete get() = buttonDelete
val GalsaVexBinding.galsaVexNbSelections get() = selectionNumber

val BaseGalsaVexViewState.isButtonDeleteIsEnabled get() = buttonDeleteIsEnabled
val BaseGalsaVexViewState.isButtonDeleteIsVisible get() = buttonDeleteIsVisible

/** The recap's view data, called with the recap as argument. */
fun fromGalsaVexRecap(recap: GalsaVexRecap) = recap.fromGalsaVexRecap()
