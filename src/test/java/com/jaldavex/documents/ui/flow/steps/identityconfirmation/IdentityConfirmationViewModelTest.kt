/*
 * Builds the identity confirmation view model through its DI factories, with identity card and
 * passport as upload types. It then drives it as the screen would: pick a type, pick the camera,
 * and hand back file paths. A two-sided card asks for a front and then a back before navigating to
 * the upload confirmation with both paths. A passport navigates after one path.
 */
package com.jaldavex.documents.ui.flow.steps.identityconfirmation

import app.identity.verification.ImageSource
import app.logging2.Logger
import app.logging2.MappedLogLevelMapper
import app.ui.NavigationEffect
import com.jaldavex.documents.domain.DocumentType
import com.jaldavex.documents.domain.DocumentUploadTwoSides
import com.jaldavex.documents.domain.DocumentUploadType
import com.jaldavex.documents.manager.DocumentUploader
import com.jaldavex.documents.ui.flow.SelectionStatus
import documents.DocumentUploadOptions
import documents.R
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tracking.documents.DocumentUploadTracker

/**
 * Choosing the identity document in the documents flow, with the view model its DI factories
 * build: the regulation's types are offered, a two-sided card is taken front then back, and the
 * pair goes on to the upload confirmation.
 */
@RunWith(RobolectricTestRunner::class)
class IdentityConfirmationViewModelTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun syncRx() = RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }

    @After
    fun resetRx() = RxAndroidPlugins.reset()

    private val viewModel by lazy {
        IdentityConfirmationViewModelProviderFactory.create(
            IdentityConfirmationViewModelFactory.create(
                { context },
                { DocumentUploader(context, "app", Logger(MappedLogLevelMapper(emptyList()))) },
                { DocumentUploadTracker(emptySet()) },
                {
                    object : DocumentUploadOptions {
                        override fun isRequired() = true
                        override fun isMultiple() = false
                        /**
                         * This order sets both the order of the offered options and of
                         * buildDocumentTypes.
                         */
                        override fun getUploadTypes() = arrayOf(DocumentUploadType.IDENTITY_CARD, DocumentUploadType.PASSPORT)
                    }
                },
            )
        ).get().provide()
    }

    @Test
    fun `an identity card is taken front then back and both sides go to the upload confirmation`() {
        // Options carry the labels of the string resources, in the upload types' order.
        assertEquals(
            listOf(context.getString(R.string.identity_card_label), context.getString(R.string.passport_label)),
            viewModel.getState().options.map { it.value.name }
        )
        val effects = viewModel.getStateProvider().viewEffects.test()

        // The first built type is the identity card, as the upload type in the direction below
        // confirms.
        viewModel.typeSelectedConsumer.accept(viewModel.buildDocumentTypes().first())
        viewModel.onUploadActionSelected(ImageSource.CAMERA)
        // The first path is kept as the card's front, the second as its back.
        viewModel.onFilePathReceived("/pictures/front.jpg")
        viewModel.onFilePathReceived("/pictures/back.jpg")

        assertEquals(listOf(true, false), viewModel.getState().options.map { it.isSelected })
        val values = effects.values()
        // Selecting a type first emits Close.
        assertEquals(SelectionStatus.Close, values[0])
        // Two camera openings: the front (captureBack false), then the back (true) once the
        // front's path has come.
        assertEquals(listOf(false, true), values.filterIsInstance<SelectionStatus.OpenCamera>().map { it.captureBack })
        val direction = ((values.last() as SelectionStatus.Navigation).navigationViewEffect as NavigationEffect.NavigateTo).direction
            as IdentityConfirmationFragmentDirections.ActionIdentityConfirmationToUploadConfirmation
        assertEquals(DocumentUploadType.IDENTITY_CARD, direction.documentUploadType)
        assertEquals(DocumentUploadTwoSides("/pictures/front.jpg", "/pictures/back.jpg"), direction.documentUploadModel)
    }

    @Test
    fun `choosing the source again after a card's front starts again from the front`() {
        val effects = viewModel.getStateProvider().viewEffects.test()
        viewModel.typeSelectedConsumer.accept(viewModel.buildDocumentTypes().first())
        viewModel.onUploadActionSelected(ImageSource.CAMERA)
        viewModel.onFilePathReceived("/pictures/front.jpg")
        // Choosing the source again after the front opens the camera for the front once more, so
        // captureBack is false again.
        viewModel.onUploadActionSelected(ImageSource.CAMERA)

        assertEquals(listOf(false, true, false), effects.values().filterIsInstance<SelectionStatus.OpenCamera>().map { it.captureBack })
    }

    @Test
    fun `a passport needs one picture, and going back clears the choice`() {
        val effects = viewModel.getStateProvider().viewEffects.test()
        // A DocumentType built here directly, not taken from buildDocumentTypes.
        viewModel.typeSelectedConsumer.accept(DocumentType(DocumentUploadType.PASSPORT, "passport"))
        viewModel.onUploadActionSelected(ImageSource.CAMERA)
        viewModel.onFilePathReceived("/pictures/passport.jpg")

        // One picture is enough for a passport: one camera opening, then navigation.
        assertEquals(1, effects.values().filterIsInstance<SelectionStatus.OpenCamera>().size)
        assertEquals(SelectionStatus.Navigation::class.java, effects.values().last().javaClass)

        // Going back leaves no option selected.
        viewModel.onBackPressed()
        assertFalse(viewModel.getState().options.any { it.isSelected })
    }
}
