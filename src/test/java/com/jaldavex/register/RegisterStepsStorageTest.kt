/*
 * Tests RegisterStepsStorage over RegisterPreferences: nothing is stored at first, and a form
 * saved with the step it was left at reads back equal, with the same step.
 */
package com.jaldavex.register

import app.model.offer.Gender
import com.jaldavex.register.domain.StepsDataJson
import com.jaldavex.register.domain.TownJson
import com.jaldavex.sdk.secure.ProtectedPropertyJson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RegisterStepsStorageTest {

    /**
     * Built on the Robolectric application's preferences.
     */
    private val storage = RegisterStepsStorage(RegisterPreferences(RuntimeEnvironment.getApplication()))

    @Test
    fun `a form left at a step comes back with that step`() {
        // With nothing saved yet, the stored steps read back as null.
        assertNull(storage.getStepsData())
        val form = RegisterStepsJson(
            gender = Gender.FEMALE,
            firstname = "Ana",
            lastname = "Silva",
            password = ProtectedPropertyJson("Secret123"),
            town = TownJson(postalCode = "1234-567", cityName = "Lisboa"),
            newsletter = true
        )
        storage.saveStepsData(StepsDataJson(form, "Address"))

        val restored = storage.getStepsData()!!
        // The whole form, including its town and password, must compare equal to what was saved.
        assertEquals(form, restored.stepsModel)
        assertEquals("Address", restored.stepDestination)
    }
}
