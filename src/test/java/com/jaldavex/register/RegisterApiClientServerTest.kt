package com.jaldavex.register

import account.ErrorCode
import app.identification.RoxIdentifierProvider
import backend.server.StandInBackend
import com.jaldavex.rox.IdentityStore
import com.jaldavex.rox.storage.PrefsStorage
import com.jaldavex.register.domain.CountryJson
import com.jaldavex.sdk.secure.ProtectedPropertyJson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The registration's last step: the filled form sent to the back end (the stand-in one here). */
@RunWith(RobolectricTestRunner::class)
class RegisterApiClientServerTest {

    @get:Rule
    val backend = StandInBackend()

    private val client by lazy { registerApiClient(backend) }

    private val form = RegisterStepsJson(
        firstname = "Ana",
        lastname = "Silva",
        username = "anasilva",
        password = ProtectedPropertyJson("Secret123"),
        email = ProtectedPropertyJson("ana@example.com"),
        conditions = true,
        // A Portuguese national with a civil id: no documents to send before the session opens.
        nationality = CountryJson(code = "PT"), civilId = "11223344"
    )

    @Test
    fun `a filled form opens the new account's session, and the same login again is refused`() {
        val registered = client.register(form, null, null, null).blockingGet()
        assertEquals(ErrorCode.OK, registered.user.registerCode)
        assertEquals("anasilva", registered.user.username.value)
        assertNotNull(registered.token)

        val again = client.register(form, null, null, null).blockingGet()
        assertEquals(ErrorCode.LOGIN_EXISTS, again.user.registerCode)
        assertNull(again.token)
    }
}

/** The register client as the app builds it, over the stand-in back end. */
internal fun registerApiClient(backend: StandInBackend): RegisterApiClient {
    val app = RuntimeEnvironment.getApplication()
    val prefs = List(6) { PrefsStorage(app, "rox$it") }
    val identity = IdentityStore(app, prefs[0], prefs[1], prefs[2], prefs[3], prefs[4], prefs[5])
    return RegisterApiFactory.newInstance(backend.retrofit(), RoxIdentifierProvider(identity))
}
