/*
 * Tests BirthdateViewModel's parsing and validation of a typed dd/MM/yyyy birth date. A valid
 * adult date becomes an ISO UTC string in currentText; any other input yields a FieldState with or
 * without an error. The default time zone is set to UTC when the instance is built and restored in
 * tearDown. Swapping the computation scheduler for trampoline makes each typed value finish before
 * type() reads the last state.
 */
package com.jaldavex.sdk.widget.birthdatefield

import com.jaldavex.sdk.widget.FieldState
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class BirthdateViewModelTest {

    /**
     * This keeps the old zone and switches to UTC during field initialisation, so the view model
     * built next already sees UTC.
     */
    private val zone = TimeZone.getDefault().also { TimeZone.setDefault(TimeZone.getTimeZone("UTC")) }
    private val viewModel = BirthdateViewModel(RuntimeEnvironment.getApplication())
    private val typed = PublishSubject.create<String>()
    private val states = viewModel.stateObservable.test()

    private fun yearsAgo(years: Int, plusDays: Int = 0): String {
        // The date counts back from today in the default zone. plusDays moves it later, making the
        // person younger, and negative years give a future date.
        val day = Calendar.getInstance().apply { add(Calendar.YEAR, -years); add(Calendar.DAY_OF_MONTH, plusDays) }
        return SimpleDateFormat("dd/MM/yyyy", Locale.US).format(day.time)
    }

    private fun type(text: String): FieldState {
        typed.onNext(text)
        return states.values().last()
    }

    @Before
    fun setUp() {
        // The scheduler must be swapped before binding, so that the bound stream runs
        // synchronously.
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        viewModel.bindTextObservable(typed)
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        TimeZone.setDefault(zone)
    }

    @Test
    fun anAdultBirthdateIsValidAndKeptAsAnIsoDate() {
        assertEquals(FieldState(isValid = true), type("15/06/1990"))
        // The stored value is midnight UTC of the typed day.
        assertEquals("1990-06-15T00:00:00Z", viewModel.currentText)
    }

    @Test
    fun theAgeRuleTurnsAtTheEighteenthBirthday() {
        assertEquals(FieldState(isValid = true), type(yearsAgo(18)))
        // One day short of the 18th birthday is refused, and currentText stays null.
        assertEquals(FieldState(displayError = true, errorMessage = "You must be at least 18 years old"), type(yearsAgo(18, plusDays = 1)))
        assertNull(viewModel.currentText)
    }

    @Test
    fun partialImpossibleFutureAndTooOldDatesAreRefused() {
        // An incomplete year gives the empty state, with no error shown yet.
        assertEquals(FieldState(), type("15/06/19"))
        val outOfRange = FieldState(displayError = true, errorMessage = "Please enter a valid date of birth")
        // 31/02 does not roll over into March; it is refused with the same message as a future
        // date.
        assertEquals(outOfRange, type("31/02/1990"))
        assertEquals(outOfRange, type(yearsAgo(-1)))
        // 116 years back is out of range.
        assertEquals(outOfRange, type(yearsAgo(116)))
        assertNull(viewModel.currentText)
    }

    @Test
    fun aStoredIsoDateIsShownInTheDisplayFormat() {
        val shown = viewModel.textObservable.test()
        viewModel.onTextInput("1990-06-15T00:00:00Z")
        // An ISO input is shown as dd/MM/yyyy, while unparsable input emits nothing.
        viewModel.onTextInput("not a date")
        shown.assertValues("15/06/1990")
    }

    @Test
    fun westOfUtcTheDayBeforeTheEighteenthBirthdayIsStillTooYoung() {
        // The zone changes after the view model is built. yearsAgo now counts in New York time,
        // and the day before the 18th birthday is still refused.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        assertEquals(FieldState(displayError = true, errorMessage = "You must be at least 18 years old"), type(yearsAgo(18, plusDays = 1)))
    }
}
