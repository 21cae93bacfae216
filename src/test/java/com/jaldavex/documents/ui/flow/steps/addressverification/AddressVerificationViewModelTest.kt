/*
 * Drives the address verification view model, built by its DI provider over a real DocumentManager
 * whose repository calls the class-rule backend through an interceptor. That interceptor answers
 * the address validation code endpoint itself and records each method it sees. It answers POST
 * with requestCode, so a test can make the request fail. Each uploadTrigger starts the request;
 * the effects then tell whether a bound documents flow has a step to go on to.
 */
package com.jaldavex.documents.ui.flow.steps.addressverification

import androidx.lifecycle.SavedStateHandle
import app.cache.CacheFactory
import app.documents.DocumentRepository
import app.documents.ocr.DocumentOcrRecogniser
import app.format.CurrencyStore
import app.identity.verification.DocumentType2
import app.res2.DefaultValues
import app.ui2.SystemWrapper
import backend.server.StandInBackend
import com.google.mlkit.common.internal.CommonComponentRegistrar
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.vision.common.internal.VisionCommonRegistrar
import com.google.mlkit.vision.text.internal.TextRegistrar
import com.jaldavex.documents.domain.DocumentUploadType
import com.jaldavex.documents.manager.DocumentManager
import com.jaldavex.documents.ui.flow.DocumentsActivityViewModel
import com.jaldavex.documents.ui.flow.DocumentsActivityViewModelBuilder
import com.jaldavex.documents.ui.flow.DocumentsActivityViewModelFactoryProvider
import com.jaldavex.sdk.storage.SharedPrefsStore
import com.jaldavex.user.UserSessionManager
import documents.DocumentUploadOptions
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import reminder.ReminderPreferences
import tracking.documents.DocumentUploadTracker

/**
 * Confirming the postal address in the documents flow, with the view model its DI factories build:
 * the confirmation asks the back end for an activation code, then the flow goes on or ends; a
 * refused request shows the error and can be sent again.
 */
@RunWith(RobolectricTestRunner::class)
class AddressVerificationViewModelTest {

    companion object {
        /**
         * One backend serves every test of the class; the per-test state lives in instance fields
         * instead.
         */
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun syncRx() = RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }

    @After
    fun resetRx() = RxAndroidPlugins.reset()
    /**
     * JUnit builds a new instance for each test, so requests starts empty and requestCode starts
     * at 204 in every test.
     */
    private val requests = mutableListOf<String>()
    private var requestCode = 204

    /** The stand-in has no address validation code: it is answered here, all else goes on to it. */
    private val addressCode = Interceptor { chain ->
        val request = chain.request()
        // Only paths ending with the code endpoint are answered here; all other calls go on down
        // the chain and are not recorded.
        if (!request.url.encodedPath.endsWith("v1/me/address-validation-code")) return@Interceptor chain.proceed(request)
        requests += request.method
        // Only POST takes the test's code; any other method, such as the GET seen after a success,
        // gets 200.
        val code = if (request.method == "POST") requestCode else 200
        Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("")
            .body("""{"status":"Sent"}""".toResponseBody("application/json".toMediaType())).build()
    }

    private val manager by lazy {
        // ML Kit is set up with the common, vision and text registrars before
        // DocumentOcrRecogniser is built in the same block.
        MlKitContext.initializeIfNeeded(context, listOf(CommonComponentRegistrar(), VisionCommonRegistrar(), TextRegistrar()))
        val retrofit = backend.retrofit(addressCode)
        val options = object : DocumentUploadOptions {
            override fun isRequired() = true
            override fun isMultiple() = false
            override fun getUploadTypes() = arrayOf(DocumentUploadType.PASSPORT)
        }
        DocumentManager(
            DocumentRepository(retrofit, retrofit, Cache(context.cacheDir, 1024 * 1024)),
            ReminderPreferences(SharedPrefsStore(context)),
            UserSessionManager(CurrencyStore(), backend.tokens()),
            options, CacheFactory(), SystemWrapper(), DocumentOcrRecogniser()
        )
    }

    private val viewModel by lazy {
        AddressVerificationViewModelProvider.create({ context }, { manager }, { DocumentUploadTracker(emptySet()) }).get().provide()
    }

    /**
     * A flow view model built through the flow's DI factory with only the given steps and no
     * token.
     */
    private fun flow(vararg steps: DocumentType2): DocumentsActivityViewModel = DocumentsActivityViewModelFactoryProvider.provide(
        DocumentsActivityViewModelBuilder.create { context }
    ).get().create(SavedStateHandle(mapOf(DocumentsActivityViewModel.STEPS to steps)))

    @Test
    fun `confirming the address requests the code once and the flow goes on to its next step`() {
        // The flow has a bank step after address verification, so the confirmation has a step to
        // go on to.
        viewModel.bindDocumentsActivityViewModel(flow(DocumentType2.ADDRESS_VERIFICATION, DocumentType2.BANK_ACCOUNT_RIB))
        val effects = viewModel.getStateProvider().viewEffects.test()

        // The second trigger sends no second POST. The requests show POST then GET, the button
        // stays loading, and only one DocumentPresent effect arrives.
        viewModel.uploadTrigger.accept(Unit)
        viewModel.uploadTrigger.accept(Unit)

        assertEquals(listOf("POST", "GET"), requests)
        assertTrue(viewModel.getState().isConfirmButtonLoading)
        effects.assertValue(AddressVerificationEffect.DocumentPresent)
    }

    @Test
    fun `a refused request shows the error popup and lets the user send it again`() {
        // With 500 the POST fails, and the view model shows the error instead of going on.
        requestCode = 500
        val effects = viewModel.getStateProvider().viewEffects.test()

        viewModel.uploadTrigger.accept(Unit)
        // The loading state clears after the failure, which lets the second trigger send the POST
        // again.
        assertFalse(viewModel.getState().isConfirmButtonLoading)
        viewModel.uploadTrigger.accept(Unit)

        assertEquals(listOf("POST", "POST"), requests)
        // The first effect is the popup, titled with the default error title.
        val popup = (effects.values().first() as AddressVerificationEffect.DisplayPopup).popupViewEffect
        assertEquals(context.getString(DefaultValues.errorPopupTitle), popup.title)
    }

    @Test
    fun `without a documents flow the confirmation ends it`() {
        // No flow is bound here, so the confirmation ends with DocumentMissing.
        val effects = viewModel.getStateProvider().viewEffects.test()
        viewModel.uploadTrigger.accept(Unit)
        effects.assertValue(AddressVerificationEffect.DocumentMissing)
    }
}
