/*
 * Builds PreviewPictureViewModel through PreviewPictureViewModelCreator and
 * PreviewPictureViewModelFactoryImpl, then gives its create call a SavedStateHandle. The test
 * checks the resulting state and effects. Around each test, Rx's main-thread scheduler is swapped
 * for a trampoline and reset afterwards, so state changes and effects happen on the calling thread
 * before an assertion reads them. The preview helper fills the handle with the photo path, the
 * side flag and a two-sided document. One test sends an action and checks the label and the
 * emitted effect; the other reads only the initial label.
 */
package com.jaldavex.camera.ui.previewpicture

import androidx.lifecycle.SavedStateHandle
import app.sync.SyncStatus
import app.tracking.TrackerSet
import com.jaldavex.camera.OcrStringIds
import com.jaldavex.camera.domain.DocumentUploadData
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Previewing a taken picture, with the view model the DI factories build: the done label follows
 * the side being captured, and confirming hands the picture's path back.
 */
@RunWith(RobolectricTestRunner::class)
class PreviewPictureViewModelTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Main-thread Rx work runs on the trampoline scheduler. The assertions can then read the state
     * right after an action, with no looper idling.
     */
    @Before
    fun syncRx() = RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }

    /**
     * Resets RxAndroidPlugins so the scheduler override does not outlive the test.
     */
    @After
    fun resetRx() = RxAndroidPlugins.reset()

    private fun preview(captureBack: Boolean): PreviewPictureViewModel {
        // The creator gets providers for the application context and an empty tracker set. get()
        // takes the factory out of the provider that create returns.
        val factory = PreviewPictureViewModelFactoryImpl.create(
            PreviewPictureViewModelCreator.create({ context }, { TrackerSet(emptySet()) })
        ).get()
        // photoPath, captureBack and documentUploadData must match the keys under which the view
        // model reads its arguments.
        return factory.create(
            SavedStateHandle(
                mapOf(
                    "photoPath" to "/pictures/front.jpg",
                    "captureBack" to captureBack,
                    "documentUploadData" to DocumentUploadData("Identity card", null, hasTwoSides = true)
                )
            )
        )
    }

    @Test
    fun `the front of a two-sided document asks for the other side, confirming returns the path`() {
        val viewModel = preview(captureBack = false)
        // Subscribed before the action, so the effect that accept emits is recorded.
        val effects = viewModel.getStateProvider().viewEffects.test()

        // SyncStatus.DONE is fed in as the action. The effect that follows carries its value
        // together with the photo path.
        viewModel.actionConsumer.accept(SyncStatus.DONE)

        assertEquals(context.getString(OcrStringIds.twoSidesLabel), viewModel.getState().doneButtonLabel)
        effects.assertValue(PreviewPictureEffect.OnButtonClick(SyncStatus.DONE.value, "/pictures/front.jpg"))
    }

    @Test
    fun `the back side ends the capture`() {
        // When captureBack is true, even a two-sided document gets the single-side label.
        assertEquals(context.getString(OcrStringIds.singleSideLabel), preview(captureBack = true).getState().doneButtonLabel)
    }
}
