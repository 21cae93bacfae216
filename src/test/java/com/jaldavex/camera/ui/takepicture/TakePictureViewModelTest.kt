/*
 * Builds TakePictureViewModel from TakePictureViewModel_Factory, using a context provider and an
 * empty tracker set, and checks its state and the effect after a photo is captured. Around each
 * test, Rx's main thread is swapped for a trampoline scheduler, so onPhotoCaptured emits its
 * effect before it returns.
 */
package com.jaldavex.camera.ui.takepicture

import androidx.lifecycle.SavedStateHandle
import app.tracking.TrackerSet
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
 * Taking a picture, with the view model the DI factories build: the screen shows the document's
 * texts, and a captured photo goes to the preview with its path, document and side.
 */
@RunWith(RobolectricTestRunner::class)
class TakePictureViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * A two-sided document with a description. Its name and description are expected back as the
     * screen's title and description.
     */
    private val document = DocumentUploadData("Identity card", "Front side", hasTwoSides = true)

    @Before
    fun syncRx() = RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }

    @After
    fun resetRx() = RxAndroidPlugins.reset()

    /**
     * Only the argument map changes between calls. The factory and its providers are rebuilt each
     * time.
     */
    private fun takePicture(args: Map<String, Any>) =
        TakePictureViewModel_Factory.create({ context }, { TrackerSet(emptySet()) }).get()
            .create(SavedStateHandle(args))

    @Test
    fun `a captured photo goes to the preview, front side when the side is not given`() {
        val viewModel = takePicture(mapOf("documentUploadData" to document))
        // The subscription must exist before onPhotoCaptured for the GoToPreview effect to be
        // seen.
        val effects = viewModel.getStateProvider().viewEffects.test()

        viewModel.onPhotoCaptured("/pictures/photo.jpg")

        assertEquals("Identity card", viewModel.getState().title)
        assertEquals("Front side", viewModel.getState().description)
        // captureBack is false because the map had no captureBack entry. The same document
        // instance is expected in the effect.
        effects.assertValue(TakePictureEffect.GoToPreview("/pictures/photo.jpg", document, captureBack = false))
    }
}
