/*
 * Checks the registration's field rules outside any screen. Each test builds one validator or
 * field view model with a ResourceProvider2 over the Robolectric application, gives it a value,
 * and reads the resulting FieldState and the text it keeps. Mask fields receive their text as an
 * Observable through stateAfter, while the name, tax id and godfather models are validated
 * directly. The tax id and godfather models call a Retrofit API whose OkHttp interceptor records
 * each path and answers 200 with one fixed JSON body.
 */
package com.jaldavex.register.widget

import app.converter.moshi.MoshiConverterFactory
import app.identification.RoxIdentifierProvider
import app.register.inject.NameFieldViewModel
import app.ui2.ResourceProvider2
import com.jaldavex.register.RegisterApiFactory
import com.jaldavex.register.widget.godfatherfield.GodfatherFieldViewModel
import com.jaldavex.register.widget.identity.taxidfield.TaxIdFieldViewModel
import com.jaldavex.register.widget.phonenumber.PhoneNumberValidator
import com.jaldavex.register.widget.postcodefield.PostCodeValidator
import com.jaldavex.register.widget.usernamefield.UsernameFieldViewModel
import com.jaldavex.sdk.widget.FieldState
import com.jaldavex.sdk.widget.maskfield.MaskFieldViewModel
import com.jaldavex.rox.IdentityStore
import com.jaldavex.rox.storage.PrefsStorage
import com.squareup.moshi.Moshi
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import resources.StringResources
import state.StatusFlags

@RunWith(RobolectricTestRunner::class)
class RegisterFieldRulesTest {

    private val app = RuntimeEnvironment.getApplication()
    private val resources = ResourceProvider2(app)

    /**
     * Binds a one-value Observable and returns the first state emitted. blockingFirst waits for
     * that emission, so the validator must emit after the bind.
     */
    private fun MaskFieldViewModel.stateAfter(text: String): FieldState {
        bindTextObservable(Observable.just(text))
        return stateObservable.blockingFirst()
    }

    @Test
    fun `the phone step takes nine digits from a 2 or 9 and flags any other start`() {
        val phone = PhoneNumberValidator(resources)
        // A nine-digit number starting with 9 is valid and is kept as currentText.
        assertEquals(FieldState(isValid = true), phone.stateAfter("912345678"))
        assertEquals("912345678", phone.currentText)
        // Five digits give an invalid state with no error shown. Nine digits starting with 8 show
        // the invalid number message.
        assertEquals(FieldState(isValid = false), PhoneNumberValidator(resources).stateAfter("91234"))
        assertEquals(
            FieldState(isValid = false, displayError = true, errorMessage = app.getString(com.jaldavex.register.R.string.invalidPhoneNumber)),
            PhoneNumberValidator(resources).stateAfter("812345678")
        )
    }

    @Test
    fun `the post code step keeps only a complete code`() {
        val postCode = PostCodeValidator()
        // A complete code such as 1234-567 is valid and is kept.
        assertEquals(FieldState(isValid = true), postCode.stateAfter("1234-567"))
        assertEquals("1234-567", postCode.currentText)
        // A code one digit short is invalid without a displayed error, and currentText stays null.
        val partial = PostCodeValidator()
        assertEquals(FieldState(isValid = false), partial.stateAfter("1234-56"))
        assertNull(partial.currentText)
    }

    @Test
    fun `a name with a digit is refused with the name format message`() {
        val name = NameFieldViewModel.Factory(resources, StatusFlags()).create()
        // Hyphens, apostrophes and spaces all pass the name check.
        name.validate("Jean-Luc d'Arc")
        assertEquals(FieldState(isValid = true), name.textFieldStateRelay.blockingFirst())
        // A single digit fails with the name format message, and currentText is null afterwards.
        name.validate("Jean2")
        assertEquals(
            FieldState(isValid = false, displayError = true, errorMessage = app.getString(StringResources.nameFormatError)),
            name.textFieldStateRelay.blockingFirst()
        )
        assertNull(name.currentText)
    }

    @Test
    fun `username proposals are built from the names without accents, spaces or short results`() {
        // From "João" and "da Silva", the expected candidates are joaodas then joadas, with no
        // accent or space. "Li" with an empty last name gives an empty list.
        assertEquals(listOf("joaodas", "joadas"), UsernameFieldViewModel.generateCandidates("João", "da Silva"))
        assertEquals(emptyList<String>(), UsernameFieldViewModel.generateCandidates("Li", ""))
    }

    @Test
    fun `the tax id is asked of the back end only as nine digits, a taken one or an unknown godfather is cleared`() {
        val asked = mutableListOf<String>()
        val retrofit = Retrofit.Builder()
            .baseUrl("https://api.test/")
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                asked += chain.request().url.encodedPath
                // Every request gets the same answer with isAvailable false. The tax id check
                // turns this into "taken" and the godfather check into "unknown".
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("{\"isAvailable\":false,\"isPseudoAvailable\":true}".toResponseBody("application/json".toMediaType())).build()
            }.build())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        // Six preference stores, rox0 to rox5, back the IdentityStore that RoxIdentifierProvider
        // reads.
        val prefs = List(6) { PrefsStorage(app, "rox$it") }
        val identity = IdentityStore(app, prefs[0], prefs[1], prefs[2], prefs[3], prefs[4], prefs[5])
        val api = RegisterApiFactory.newInstance(retrofit, RoxIdentifierProvider(identity))
        val taxId = TaxIdFieldViewModel.Factory(api, resources).create()

        // A value containing a letter fails the local format check, and the recorded paths stay
        // empty, so no request is made.
        taxId.validateField("12345678a")
        assertEquals(app.getString(com.jaldavex.register.R.string.register_field_invalid_format), taxId.fieldState.blockingFirst().errorMessage)
        assertEquals(emptyList<String>(), asked)

        // Nine digits pass the format check and call the availability path exactly once. The false
        // answer gives the not-available error and leaves fieldText null.
        taxId.validateField("123456789")
        assertEquals(listOf("/pt/register/taxid/available"), asked)
        assertEquals(
            FieldState(isValid = false, displayError = true, errorMessage = app.getString(com.jaldavex.register.R.string.registration_pt_taxIdNotAvailable)),
            taxId.fieldState.blockingFirst()
        )
        assertNull(taxId.fieldText)

        // The godfather model uses the same API and the same answer, so it shows the introducer
        // message and clears its text.
        val godfather = GodfatherFieldViewModel.ViewModelFactory(api, resources).create()
        godfather.validateField("nobodyyet")
        assertEquals(
            FieldState(isValid = false, displayError = true, errorMessage = app.getString(com.jaldavex.register.R.string.registration_form_introducerUsername)),
            godfather.fieldState.blockingFirst()
        )
        assertNull(godfather.fieldText)
    }
}
