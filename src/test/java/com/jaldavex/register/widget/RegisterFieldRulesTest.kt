package com.jaldavex.register.widget

import app.register.inject.NameFieldViewModel
import app.ui2.ResourceProvider2
import com.jaldavex.register.widget.phonenumber.PhoneNumberValidator
import com.jaldavex.register.widget.postcodefield.PostCodeValidator
import com.jaldavex.register.widget.usernamefield.UsernameFieldViewModel
import com.jaldavex.sdk.widget.FieldState
import com.jaldavex.sdk.widget.maskfield.MaskFieldViewModel
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import resources.StringResources
import state.StatusFlags

@RunWith(RobolectricTestRunner::class)
class RegisterFieldRulesTest {

    private val app = RuntimeEnvironment.getApplication()
    private val resources = ResourceProvider2(app)

    private fun MaskFieldViewModel.stateAfter(text: String): FieldState {
        bindTextObservable(Observable.just(text))
        return stateObservable.blockingFirst()
    }

    @Test
    fun `the phone step takes nine digits from a 2 or 9 and flags any other start`() {
        val phone = PhoneNumberValidator(resources)
        assertEquals(FieldState(isValid = true), phone.stateAfter("912345678"))
        assertEquals("912345678", phone.currentText)
        assertEquals(FieldState(isValid = false), PhoneNumberValidator(resources).stateAfter("91234"))
        assertEquals(
            FieldState(isValid = false, displayError = true, errorMessage = app.getString(com.jaldavex.register.R.string.invalidPhoneNumber)),
            PhoneNumberValidator(resources).stateAfter("812345678")
        )
    }

    @Test
    fun `the post code step keeps only a complete code`() {
        val postCode = PostCodeValidator()
        assertEquals(FieldState(isValid = true), postCode.stateAfter("1234-567"))
        assertEquals("1234-567", postCode.currentText)
        val partial = PostCodeValidator()
        assertEquals(FieldState(isValid = false), partial.stateAfter("1234-56"))
        assertNull(partial.currentText)
    }

    @Test
    fun `a name with a digit is refused with the name format message`() {
        val name = NameFieldViewModel.Factory(resources, StatusFlags()).create()
        name.validate("Jean-Luc d'Arc")
        assertEquals(FieldState(isValid = true), name.textFieldStateRelay.blockingFirst())
        name.validate("Jean2")
        assertEquals(
            FieldState(isValid = false, displayError = true, errorMessage = app.getString(StringResources.nameFormatError)),
            name.textFieldStateRelay.blockingFirst()
        )
        assertNull(name.currentText)
    }

    @Test
    fun `username proposals are built from the names without accents, spaces or short results`() {
        assertEquals(listOf("joaodas", "joadas"), UsernameFieldViewModel.generateCandidates("João", "da Silva"))
        assertEquals(emptyList<String>(), UsernameFieldViewModel.generateCandidates("Li", ""))
    }
}
