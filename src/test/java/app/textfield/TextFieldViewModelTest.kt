/*
 * Checks TextFieldViewModel validation under Robolectric, with the view model built through its
 * Factory over real string resources. Each field gets a type and a minimum length on its config.
 * stateAfter then runs validate and reads the FieldState from textFieldStateRelay. currentText is
 * checked alongside: it holds the text after a valid input and is null after an invalid one.
 */
package app.textfield

import app.ui2.ResourceProvider2
import com.jaldavex.sdk.widget.FieldState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import resources.StringResources

@RunWith(RobolectricTestRunner::class)
class TextFieldViewModelTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Type and minimum length go on config after create and before any validate call.
     */
    private fun field(type: TextFieldType, minLength: Int = 0) =
        TextFieldViewModel.Factory(ResourceProvider2(app)).create().apply {
            config.type = type
            config.minLength = minLength
        }

    private fun TextFieldViewModel.stateAfter(text: String): FieldState {
        validate(text)
        // blockingFirst blocks until the relay has a value, so validate must have left one there
        // or the test would hang.
        return textFieldStateRelay.blockingFirst()
    }

    @Test
    fun `an email step accepts a well-formed address and flags a malformed one`() {
        val email = field(TextFieldType.EMAIL)
        assertEquals(FieldState(isValid = true), email.stateAfter("jo@example.org"))
        assertEquals("jo@example.org", email.currentText)

        // A malformed address shows the email error text and clears currentText.
        assertEquals(
            FieldState(isValid = false, displayError = true, errorMessage = app.getString(StringResources.INVALID_EMAIL)),
            email.stateAfter("jo@")
        )
        assertNull(email.currentText)
    }

    @Test
    fun `short input and wrong characters fail without the email message`() {
        // "jo@" has three characters, below minLength 5. It fails with no displayed error, so the
        // length failure is reported instead of the email message.
        assertEquals(FieldState(isValid = false), field(TextFieldType.EMAIL, minLength = 5).stateAfter("jo@"))
        // A hyphen is accepted in a last name, while a digit makes it invalid with no message.
        assertEquals(FieldState(isValid = true), field(TextFieldType.LASTNAME).stateAfter("Dupont-Moreau"))
        assertEquals(FieldState(isValid = false), field(TextFieldType.LASTNAME).stateAfter("Dupont2"))
    }

    @Test
    fun `a first name field accepts a plain first name`() {
        // A hyphenated first name of eight characters passes minLength 2 and is kept as
        // currentText.
        val firstName = field(TextFieldType.FIRSTNAME, minLength = 2)
        assertEquals(FieldState(isValid = true), firstName.stateAfter("Jean-Luc"))
        assertEquals("Jean-Luc", firstName.currentText)
    }
}
