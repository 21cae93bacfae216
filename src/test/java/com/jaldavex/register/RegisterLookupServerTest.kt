/*
 * Tests the look-ups and checks of RegisterApiClient, built by registerApiClient, against
 * StandInBackend: the form's lists, town search, username, promo code, civil id and tax id checks.
 * The last test registers an account, logs in with it through LoginRepository, and then finds its
 * name, civil id and tax id taken.
 */
package com.jaldavex.register

import app.login2.LoginRepository
import auth.ValidationStatus
import backend.server.StandInBackend
import com.jaldavex.login.model.UserCredentials
import com.jaldavex.register.domain.CountryJson
import com.jaldavex.sdk.secure.ProtectedPropertyJson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The register steps' look-ups and checks, through the app's register client, against the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
class RegisterLookupServerTest {

    @get:Rule
    val backend = StandInBackend()

    /**
     * Lazy, so the client is first built inside a test body, when the rule is already running.
     */
    private val client by lazy { registerApiClient(backend) }

    @Test
    fun `the form's choices are the back end's lists`() {
        val portugal = client.fetchNationalities().blockingGet().first()
        // The first nationality is Portugal, with its phone code and IBAN length.
        assertEquals(listOf("PT", "+351", 25), listOf(portugal.code, portugal.phoneCode, portugal.ibanLenght))
        assertEquals("Estudante", client.fetchProfessions().blockingGet().first().name)
        // The districts in the back end's order.
        assertEquals(listOf("Lisboa", "Porto", "Braga"), client.fetchDistricts().blockingGet().map { it.name })
    }

    @Test
    fun `towns are found by the start of their name or post code`() {
        // The lower-case "lis" finds Lisboa, whose label carries its post code.
        assertEquals(listOf("Lisboa 1100-148"), client.searchTowns("lis").blockingGet().map { it.label })
        // A post code prefix also finds its town.
        assertEquals(listOf("Porto"), client.searchTowns("4000").blockingGet().map { it.cityName })
    }

    @Test
    fun `a taken username is refused with free names in its place, a free name and a known promo code pass`() {
        // "Tester" is taken, and the check on "tester" gives three free names made from it.
        assertFalse(client.checkUsernameAvailable("Tester").blockingGet().isPseudoAvailable)
        assertEquals(listOf("tester1", "tester2", "tester3"), client.validateUsername("tester").blockingGet())
        assertTrue(client.checkUsernameAvailable("anasilva").blockingGet().isPseudoAvailable)
        // A free name gets no suggestions.
        assertEquals(emptyList<String>(), client.validateUsername("anasilva").blockingGet())
        assertTrue(client.validatePromoCode("welcome100").blockingGet().isPromoValid)
        assertFalse(client.validatePromoCode("NOPE").blockingGet().isPromoValid)
    }

    @Test
    fun `a registered account logs in, and its name, civil id and tax id are then taken`() {
        // The civil id is still free before the registration.
        assertTrue(client.checkCivilIdAvailable("87654321").blockingGet().available)
        val form = RegisterStepsJson(
            firstname = "Ana", lastname = "Silva", username = "anasilva",
            password = ProtectedPropertyJson("Secret123"), email = ProtectedPropertyJson("ana@example.com"),
            conditions = true, nationality = CountryJson(code = "PT"), civilId = "87654321", taxId = "987654321"
        )
        // The register result is not checked here; the checks that follow show its effects.
        client.register(form, null, null, null).blockingGet()

        val login = LoginRepository(backend.retrofit(), backend.retrofit(), "android", "sport", "app")
            .login(UserCredentials("anasilva", "Secret123", null), "print").blockingGet()
        // The new account logs in with the password it was registered with, and is validated.
        assertEquals(ValidationStatus.VALIDATED, login.status)
        assertFalse(client.checkUsernameAvailable("anasilva").blockingGet().isPseudoAvailable)
        assertFalse(client.checkCivilIdAvailable("87654321").blockingGet().available)
        // After registering, the username, civil id and tax id all report as taken.
        assertFalse(client.checkTaxNumberAvailable("987654321").blockingGet().isAvailable)
    }
}
