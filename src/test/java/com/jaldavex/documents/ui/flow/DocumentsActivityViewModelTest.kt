/*
 * Builds the documents flow's view model through its DI factory provider, from a SavedStateHandle
 * holding the steps and an optional regulation token. It then checks the start screen, the step
 * after each upload, and the header after destination changes. The second test also binds a relay
 * of header clicks and reads the view effects they produce.
 */
package com.jaldavex.documents.ui.flow

import androidx.lifecycle.SavedStateHandle
import app.identity.verification.DocumentType2
import com.jakewharton.rxrelay2.PublishRelay
import com.jaldavex.documents.domain.DocumentUploadType
import documents.R
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ui.progress.ProgressHeaderClickEvent

/**
 * The documents flow's step-by-step header, with the view model the DI factories build: where the
 * flow starts, the next step after an upload, the progress and which screens allow back.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentsActivityViewModelTest {

    /**
     * The trampoline scheduler runs main-thread work inline, so state and effects are ready as
     * soon as a call returns. The reset after each test keeps it from reaching other tests.
     */
    @Before
    fun syncRx() = RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }

    @After
    fun resetRx() = RxAndroidPlugins.reset()

    /**
     * Identity then proof of address are the steps in both tests; only the token varies, and it
     * may be null, as in the first test.
     */
    private fun flow(token: String?) = DocumentsActivityViewModelFactoryProvider.provide(
        DocumentsActivityViewModelBuilder.create { RuntimeEnvironment.getApplication() }
    ).get().create(
        SavedStateHandle(
            mapOf(
                DocumentsActivityViewModel.STEPS to arrayOf(DocumentType2.IDENTITY, DocumentType2.PROOF_OF_ADDRESS),
                DocumentsActivityViewModel.REGULATION_TOKEN to token,
            )
        )
    )

    @Test
    fun `identity then proof of address makes three progress segments, back only inside a step`() {
        val viewModel = flow(token = null)

        assertEquals(R.id.id_card, viewModel.initialDestinationId)
        // After identity comes the next listed step; after the address step, the last one, there
        // is none.
        assertEquals(DocumentType2.PROOF_OF_ADDRESS, viewModel.getNextStep(DocumentUploadType.IDENTITY))
        assertNull(viewModel.getNextStep(DocumentUploadType.ADDRESS))

        // With these two steps the header counts three segments, and on the scan screen progress
        // is 1f.
        viewModel.onDestinationChanged(R.id.scan)
        val header = viewModel.getState()
        assertEquals(1f, header.progress)
        assertTrue(header.displayProgress && header.displayBackButton && header.displayRightButton)
        assertFalse(header.displayCloseButton)

        // Back is allowed on a step's inner screen but not on document_type_selection or
        // email_sent.
        assertTrue(viewModel.canNavigateBack(R.id.id_card))
        assertFalse(viewModel.canNavigateBack(R.id.document_type_selection))
        assertFalse(viewModel.canNavigateBack(R.id.email_sent))
    }

    @Test
    fun `with a regulation token only close shows, and the header buttons go back or quit`() {
        val viewModel = flow(token = "token")
        val effects = viewModel.getStateProvider().viewEffects.test()
        val clicks = PublishRelay.create<ProgressHeaderClickEvent>()
        viewModel.bindProgressHeaderClicks(clicks)

        viewModel.onDestinationChanged(R.id.document_type_selection)
        clicks.accept(ProgressHeaderClickEvent.BACK)
        clicks.accept(ProgressHeaderClickEvent.RIGHT)

        val header = viewModel.getState()
        // On document_type_selection two of the three segments count: 2f / 3f.
        assertEquals(2f / 3f, header.progress)
        assertTrue(header.displayCloseButton)
        assertFalse(header.displayBackButton || header.displayRightButton)
        // BACK then RIGHT give Back then Quit, in that order, even though only the close button
        // shows.
        effects.assertValues(DocumentsActivityViewEffect.Back, DocumentsActivityViewEffect.Quit)
    }
}
