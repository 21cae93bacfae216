/*
 * Drives the registration flow under Robolectric. Each test starts the main activity, asks the app
 * navigator for the registration or regulation screen, and launches the activity that was started.
 * It then moves through the navigation graph by filling the current step's fields and tapping its
 * buttons. The local helpers work together: step finds the view of the fragment now shown in the
 * register nav host, fill types into that view's EditTexts in layout order and taps a word, and
 * next waits until the nav controller reaches the expected destination. StartedApp supplies the
 * component, launching, idling and taps, and every test ends through StartedApp.stop.
 */
package com.jaldavex.register.ui

import androidx.navigation.Navigation
import com.jaldavex.register.R
import com.jaldavex.register.RegisterActivity
import com.jaldavex.register.ui.iban.RegisterIbanFragment
import com.jaldavex.camera.CameraActivity
import databinding.IbanBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import android.widget.TextView
import android.view.View
import android.view.ViewGroup
import android.graphics.Rect
import com.jaldavex.sdk.widget.progressheader.ProgressHeaderView
import android.widget.EditText
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.jaldavex.register.widget.RegisterNextButton
import com.jaldavex.register.IncludedLayoutBinding
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import reg.jaldavex.sport.start.flips
import reg.jaldavex.sport.start.force
import reg.jaldavex.sport.start.assertTextsApart
import reg.jaldavex.sport.start.windowBox
import reg.jaldavex.sport.navigation.MainActivity

/** The registration as the app opens it (the navigator's register route), walked step by step against the stand-in back end. */
private fun View.tree(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).tree() } } ?: emptyList())
/**
 * Collects views through tree(), which puts each parent before its children in child order. The
 * n-th EditText found is therefore the n-th in layout order, and the field indexes used by fill
 * and the tests rely on that order.
 */
private inline fun <reified T : View> View.all(): List<T> = tree().filterIsInstance<T>()

/**
 * Robolectric runs each test in the JVM with StartApplication as the application class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class RegistrationStepsTest {
    // Runs after every test, passing or failing, so whatever StartedApp.stop resets is reset
    // before the next test starts.
    @After
    fun stop() = StartedApp.stop()

    @Test
    fun `the register route walks the form step by step to a new account and its bank account`() {
        val main = StartedApp.mainActivity()
        StartedApp.component.appNavigator().goToRegistration(main)
        // goToRegistration only starts an activity from the main one. The started intent is read
        // from Robolectric's shadow and launched by StartedApp, and this must happen before the
        // nav controller below can be found.
        val register = StartedApp.launch(shadowOf(main).nextStartedActivity) as RegisterActivity
        val nav = Navigation.findNavController(register, R.id.register_nav_host)
        // The flow must open on the gender step.
        assertEquals(R.id.registerGenderFragment, nav.currentDestination?.id)

        // The nav host's child manager reports the current destination's fragment as its
        // primaryNavigationFragment. These lookups throw if no step is shown yet, so callers wait
        // with next before using it.
        fun step(): View = register.supportFragmentManager.findFragmentById(R.id.register_nav_host)!!
            .childFragmentManager.primaryNavigationFragment!!.requireView()
        // The assertion message is the resource entry name of the awaited destination, so a
        // stalled flow reports which step it never reached. idleUntil returns whether its
        // condition became true.
        fun next(id: Int) = assertTrue(register.resources.getResourceEntryName(id), StartedApp.idleUntil { nav.currentDestination?.id == id })
        // Writes the texts by position, so fill("a", "b") fills the first and second fields of the
        // current step. With no texts, it only taps Next.
        fun fill(vararg texts: String) {
            texts.forEachIndexed { i, text -> step().all<EditText>()[i].setText(text) }
            // Each step's Next shows its word, and a finger presses it there.
            StartedApp.tap(step(), register.getString(R.string.register_next))
        }

        // Gender: a choice moves on at once.
        step().findViewById<View>(IncludedLayoutBinding.summaryMessage).performClick()
        // The gender choice has no Next button; a click on the summary message alone moves the
        // flow on.
        next(R.id.registerFirstnameFragment)
        // Every fill is followed by next because navigation is asynchronous. The tap only starts
        // the move, and the following step's view is not there until the destination has changed.
        fill("Ana"); next(R.id.registerLastnameFragment)
        fill("Silva"); next(R.id.registerBirthdateFragment)
        fill("01/02/1990"); next(R.id.registerUsernameFragment)
        fill("anasilva"); next(R.id.registerPasswordFragment)
        // Each step's check holds its button back: here a password equal to the username.
        fun refused(text: String, message: Int) {
            // Writes a value that must be rejected, then checks two things: that the matching
            // error text is shown, and that no Next or submitButton is enabled. It serves both the
            // password step and the IBAN step, whose button is the submitButton.
            step().all<EditText>().first().setText(text)
            assertTrue(StartedApp.idleUntil { step().all<TextView>().any { it.isShown && it.text.toString() == register.getString(message) } })
            assertTrue(step().all<View>().none { (it is RegisterNextButton || it.id == reg.jaldavex.sport.R.id.submitButton) && it.isEnabled })
        }
        // The password "anasilva" equals the username typed on the step before, so it is refused
        // with the same-user message.
        refused("anasilva", R.string.register_password_error_sameuuser)
        fill("Secret123"); next(R.id.registerEmailFragment)
        step().all<EditText>().first().setText("ana") // not an e-mail address
        // On the e-mail step, only the disabled state of Next is checked, not an error message.
        assertTrue(StartedApp.idleUntil { step().all<RegisterNextButton>().none { it.isEnabled } })
        fill("ana@example.com"); next(R.id.registerPhoneNumberFragment)
        fill("912345678"); next(R.id.registerAddressFragment)
        // Each field says what it asks.
        fun hints() = step().all<EditText>().map { it.hint?.toString() }
        // The hints are listed in layout order: the additional address first, the street second
        // and the town third.
        assertEquals(listOf(R.string.register_address_additional_hint, R.string.register_address_street_hint, R.string.register_town_hint)
            .map(register::getString), hints())
        // The street (the second field, under the additional address) can't be left empty.
        step().all<EditText>().first().setText("2nd floor")
        // Only the first field is filled, so the street is still empty and Next stays disabled.
        assertTrue(StartedApp.idleUntil { step().all<RegisterNextButton>().none { it.isEnabled } })
        step().all<EditText>()[1].setText("Rua Augusta 10")
        // Its button says what it does (the address change saves with it).
        StartedApp.tap(register.window.decorView, register.getString(R.string.register_address_save)); next(R.id.registerAddressTownFragment)
        // On the town step, the town hint sits on the second field, because the first field takes
        // the post code filled next.
        assertEquals(register.getString(R.string.register_town_hint), hints()[1])
        fill("1100-148", "Lisboa"); next(R.id.registerAddressDistrictFragment)
        fill("Lisboa"); next(R.id.registerNationalityFragment)
        fill("Portugal"); next(R.id.registerJobFragment)
        // The job list fills asynchronously, so the test waits for at least one row before
        // clicking the first. This wait's result is not asserted.
        StartedApp.idleUntil { step().all<RecyclerView>().first().childCount > 0 }
        // Picking a job moves on without Next. With Portugal as nationality, the next step is the
        // Portuguese civil id.
        step().all<RecyclerView>().first().getChildAt(0).performClick(); next(R.id.registerPortugueseCivilIdFragment)
        fill("87654321"); next(R.id.registerTaxIdFragment)
        fill("987654321"); next(R.id.registerOptinFragment)

        // Opt-ins: the promo code and the godfather have their own steps, then back here.
        fun click(id: Int) = step().findViewById<View>(id).performClick()
        fun tap(word: Int) = StartedApp.tap(register.window.decorView, register.getString(word))
        // Clicking the second opt-in text must bring up its icons, and the step is then checked
        // with assertTextsApart.
        click(R.id.optin_text_second)
        StartedApp.idleUntil { step().findViewById<View>(R.id.optin_icons_second).isShown }
        assertTextsApart(step())
        // The promo and godfather steps each return to the opt-in step once their value is filled.
        tap(R.string.register_optin_promo); next(R.id.registerPromoFragment)
        fill("welcome100"); next(R.id.registerOptinFragment)
        tap(R.string.register_optin_godfather); next(R.id.registerGodfatherFragment)
        fill("tester"); next(R.id.registerOptinFragment)
        tap(R.string.register_optin_newsletter) // the switch reads its word
        // Tapping the newsletter word turns its switch on, but the action button stays disabled
        // until the terms box is checked.
        assertTrue(step().findViewById<CompoundButton>(R.id.optin_switch).isChecked)
        assertFalse(step().findViewById<View>(R.id.optin_action_button).isEnabled)
        // The terms checkbox is the first CompoundButton inside optin_terms. It is set directly
        // rather than tapped.
        step().findViewById<View>(R.id.optin_terms).all<CompoundButton>().first().isChecked = true
        StartedApp.idleUntil { step().findViewById<View>(R.id.optin_action_button).isEnabled }
        // The action button completes the account. The outro follows, and the register manager
        // then holds a logged-in result carrying the username typed earlier.
        click(R.id.optin_action_button); next(R.id.registerOutroFragment)
        assertEquals("anasilva", StartedApp.component.getRegisterManager().getLoggedInRegisterResult()?.user?.username?.value)

        // The outro leads to the bank account (IBAN), sent to the back end.
        click(R.id.animation_action_button); next(R.id.registerIbanFragment)
        // This refused IBAN and the accepted one on the next line differ only in their last digit.
        refused("PT50000201231234567890155", account.R.string.regulation_error_iban)
        step().all<EditText>().first().setText("PT50000201231234567890154")
        // Grouped by four, to the length of the country's IBAN.
        assertEquals("PT50-0002-0123-1234-5678-9015-4", step().all<EditText>().first().text.toString())
        // Submit enables only once a valid IBAN is in. Clicking it must finish the registration
        // activity.
        StartedApp.idleUntil { step().findViewById<View>(reg.jaldavex.sport.R.id.submitButton).isEnabled }
        step().findViewById<View>(reg.jaldavex.sport.R.id.submitButton).performClick()
        assertTrue(StartedApp.idleUntil { register.isFinishing })
        StartedApp.started(MainActivity::class.java) // the main screen, whatever else was started beside it
    }

    @Test
    fun `the name steps refuse an empty name and keep the one typed, their header's parts apart`() {
        // The launch is the same as in the first test; this test stops at the birthdate step.
        val main = StartedApp.mainActivity()
        StartedApp.component.appNavigator().goToRegistration(main)
        val register = StartedApp.launch(shadowOf(main).nextStartedActivity) as RegisterActivity
        val nav = Navigation.findNavController(register, R.id.register_nav_host)
        fun step(): View = register.supportFragmentManager.findFragmentById(R.id.register_nav_host)!!
            .childFragmentManager.primaryNavigationFragment!!.requireView()
        fun next(id: Int) = assertTrue(register.resources.getResourceEntryName(id), StartedApp.idleUntil { nav.currentDestination?.id == id })
        // The header's controls and its bar lie apart ("Log in", bar, "Quit"; then back, bar, "Quit"); the back control is 48 dp.
        fun headerApart() = register.window.decorView.all<ProgressHeaderView>().single().let { header ->
            val shown = listOf(R.id.progressHeaderLeftButton, R.id.progressHeaderBackButton, R.id.progressBar, R.id.progressHeaderCloseButton,
                R.id.progressHeaderRightButton).map { header.findViewById<View>(it) }.filter { it.isShown }.map(::windowBox)
            // On every step checked here, exactly three of the five header controls are shown.
            assertEquals(3, shown.size)
            // Each box is compared with every later one. For three boxes that gives the pairs
            // (0,1), (0,2) and (1,2), and no pair may intersect.
            shown.forEachIndexed { i, box -> shown.drop(i + 1).forEach { assertFalse("$box meets $it", Rect.intersects(box, it)) } }
            // The back control is measured only when shown. Its 48 dp limit is converted to pixels
            // with the screen density, so it is 96 px at density 2.
            header.findViewById<View>(R.id.progressHeaderBackButton).takeIf { it.isShown }
                ?.let { assertTrue(minOf(it.width, it.height) >= 48 * register.resources.displayMetrics.density) }
        }
        headerApart()
        // Tapping the female word is the gender choice, and it moves the flow to the first name
        // step.
        StartedApp.tap(register.window.decorView, register.getString(R.string.register_gender_female))
        next(R.id.registerFirstnameFragment)
        headerApart()
        // Empty: Next shows disabled, stays so, and a touch on it leaves the step where it is.
        assertTrue(StartedApp.idleUntil { step().all<RegisterNextButton>().none { it.isEnabled } })
        StartedApp.touch(step().all<RegisterNextButton>().single())
        // After a touch on the disabled Next, idleUntil(20) must end false: within that wait,
        // neither does the button enable nor does the destination leave the first name step.
        assertFalse(StartedApp.idleUntil(20) { step().all<RegisterNextButton>().any { it.isEnabled } || nav.currentDestination?.id != R.id.registerFirstnameFragment })
        step().all<EditText>().first().setText("Tomás")
        StartedApp.tap(step(), register.getString(R.string.register_next)); next(R.id.registerLastnameFragment)
        // After Next, the view model returns the first name that was typed.
        assertEquals("Tomás", register.viewModel.getFirstname())
        headerApart()

        // Empty, or with a digit: the step holds its button back.
        assertFalse(StartedApp.idleUntil(20) { step().all<RegisterNextButton>().any { it.isEnabled } })
        // "Silva2" holds a digit and stays refused. "da Silva", which holds a space, enables Next.
        step().all<EditText>().first().setText("Silva2")
        assertFalse(StartedApp.idleUntil(20) { step().all<RegisterNextButton>().any { it.isEnabled } })
        step().all<EditText>().first().setText("da Silva")
        assertTrue(StartedApp.idleUntil { step().all<RegisterNextButton>().any { it.isEnabled } })
        StartedApp.tap(step(), register.getString(R.string.register_next)); next(R.id.registerBirthdateFragment)
        // The accepted last name is what usernameInput returns once the step is left.
        assertEquals("da Silva", register.viewModel.usernameInput)
    }

    @Test
    fun `an empty tax id is refused for a Portuguese user and passes for a Spanish one, whose step says optional`() {
        val main = StartedApp.mainActivity()
        StartedApp.component.appNavigator().goToRegistration(main)
        val register = StartedApp.launch(shadowOf(main).nextStartedActivity) as RegisterActivity
        val nav = Navigation.findNavController(register, R.id.register_nav_host)
        fun step(): View = register.supportFragmentManager.findFragmentById(R.id.register_nav_host)!!
            .childFragmentManager.primaryNavigationFragment!!.requireView()
        fun next(id: Int) = assertTrue(register.resources.getResourceEntryName(id), StartedApp.idleUntil { nav.currentDestination?.id == id })
        // Unlike the first test's fill, this one taps its word across the whole window and takes
        // the word as a parameter. That lets the address step tap its save word, and fill() with
        // no texts only taps.
        fun fill(vararg texts: String, word: Int = R.string.register_next) {
            texts.forEachIndexed { i, text -> step().all<EditText>()[i].setText(text) }
            StartedApp.tap(register.window.decorView, register.getString(word))
        }
        // A job's touch moves on after a short delay; one that lands while a second load redraws the list is lost,
        // so, as a user would, touch again when the screen has not moved on a while later.
        fun job(): Boolean {
            // waited counts the polls of idleUntil. The first row is touched on polls 0, 20, 40
            // and so on: once at first, then again every 20 polls while the job step stays shown.
            var waited = 0
            return StartedApp.idleUntil {
                // Leaving the job step ends the wait with true, whichever touch caused it.
                if (nav.currentDestination?.id != R.id.registerJobFragment) return@idleUntil true
                val list = step().all<RecyclerView>().first()
                if (list.childCount > 0 && waited++ % 20 == 0) StartedApp.touch(list.getChildAt(0))
                false
            }
        }
        StartedApp.tap(register.window.decorView, register.getString(R.string.register_gender_female)); next(R.id.registerFirstnameFragment)
        // The loop walks the one-field steps from first name to phone, each time filling one value
        // and then awaiting the destination paired with it.
        for ((text, id) in listOf("Ana" to R.id.registerLastnameFragment, "Silva" to R.id.registerBirthdateFragment,
                "01/02/1990" to R.id.registerUsernameFragment, "anasilva" to R.id.registerPasswordFragment, "Secret123" to R.id.registerEmailFragment,
                "ana@example.com" to R.id.registerPhoneNumberFragment, "912345678" to R.id.registerAddressFragment)) { fill(text); next(id) }
        // An empty additional address is written first so that the street goes into the second
        // field.
        fill("", "Rua Augusta 10", word = R.string.register_address_save); next(R.id.registerAddressTownFragment)
        fill("1100-148", "Lisboa"); next(R.id.registerAddressDistrictFragment)
        fill("Lisboa"); next(R.id.registerNationalityFragment)
        fill("Portugal"); next(R.id.registerJobFragment)
        // With Portugal as nationality, the step after the job is the Portuguese civil id.
        job(); next(R.id.registerPortugueseCivilIdFragment)
        fill("87654321"); next(R.id.registerTaxIdFragment)
        // Required: Next stays disabled and a touch on it leaves the step where it is.
        StartedApp.touch(step().all<RegisterNextButton>().single())
        // With the tax id empty, 20 polls pass with Next disabled and the step unchanged.
        assertFalse(StartedApp.idleUntil(20) { step().all<RegisterNextButton>().any { it.isEnabled } || nav.currentDestination?.id != R.id.registerTaxIdFragment })
        // Back to the nationality: a Spanish user's tax id is optional.
        for (id in listOf(R.id.registerPortugueseCivilIdFragment, R.id.registerJobFragment, R.id.registerNationalityFragment)) {
            // Each touch on the header's back control goes one step back: to the civil id, then
            // the job, then the nationality.
            StartedApp.touch(register.findViewById(R.id.progressHeaderBackButton)); next(id)
        }
        // "Espanha" as nationality routes through the non-Portuguese civil id step instead.
        fill("Espanha"); next(R.id.registerJobFragment)
        job(); next(R.id.registerNonPortugueseCivilIdFragment)
        fill("Y1234567Z"); next(R.id.registerTaxIdFragment)
        // fill() types nothing and taps Next on an empty tax id, and the flow still reaches the
        // opt-ins.
        fill(); next(R.id.registerOptinFragment)
    }

    @Test
    fun `the regulation screen holds the IBAN step with the registration's token, its close button skips it`() {
        val main = StartedApp.mainActivity()
        // The regulation activity is opened directly from the navigator with a token. Its IBAN
        // fragment is then looked up by the "regulation_iban" tag.
        val regulation = StartedApp.launch(StartedApp.component.appNavigator().regulationActivityIntent(main, "token-1")) as RegulationActivity
        val iban = regulation.supportFragmentManager.findFragmentByTag("regulation_iban") as RegisterIbanFragment
        // The token reaches the fragment as its "regulationToken" argument.
        assertEquals("token-1", iban.requireArguments().getString("regulationToken"))

        // The header's close button finishes the activity without an IBAN being sent.
        regulation.findViewById<View>(reg.jaldavex.sport.R.id.progressHeaderCloseButton).performClick()
        assertTrue(StartedApp.idleUntil { regulation.isFinishing })
    }

    @Test
    fun `the IBAN step's scan button opens the IBAN scan and leaves the step open`() {
        val main = StartedApp.mainActivity()
        // The flag is forced before the launch below, so it is already set when the IBAN step's
        // view is created.
        StartedApp.flips.firebaseOcrFrontFeatureEnabledFeature.force(true) // the scan button shows
        val regulation = StartedApp.launch(StartedApp.component.appNavigator().regulationActivityIntent(main, "token-1")) as RegulationActivity
        val iban = regulation.supportFragmentManager.findFragmentByTag("regulation_iban") as RegisterIbanFragment

        // Binding IbanBinding over the fragment's view gives access to the scan button.
        StartedApp.touch(IbanBinding.bind(iban.requireView()).ibanFieldOcrButton)
        // The started CameraActivity intent must carry IBAN_OCR_ENABLED as true. getBooleanExtra
        // returns false if the extra is absent.
        assertTrue(StartedApp.started(CameraActivity::class.java).getBooleanExtra("IBAN_OCR_ENABLED", false))
        // The regulation activity stays open while the camera is started.
        assertFalse(regulation.isFinishing)
    }
}
