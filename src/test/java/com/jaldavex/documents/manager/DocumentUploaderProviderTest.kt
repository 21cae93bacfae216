/*
 * Checks that asking DocumentUploader for the camera gives an image-capture intent. Its output
 * extra must be a content URI of the app's file provider under its files path, ending in the name
 * of the file the uploader records in filePath.
 */
package com.jaldavex.documents.manager

import android.net.Uri
import android.provider.MediaStore
import app.identity.verification.PhotoSource
import app.logging2.LogLevelMapper
import app.logging2.Logger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The camera writes a document's picture through the app's file provider, as the manifest declares it. */
@RunWith(RobolectricTestRunner::class)
class DocumentUploaderProviderTest {
    @Test
    fun cameraGetsAContentUriOfTheAppsProvider() {
        val context = RuntimeEnvironment.getApplication()
        val uploader = DocumentUploader(context, context.packageName, Logger(object : LogLevelMapper {
            override fun map(t: Throwable): Int? = null
        }))

        // createUploadIntent returns a nullable intent. The camera source must give one, and
        // filePath, read at the end, must be set by then.
        val intent = uploader.createUploadIntent(PhotoSource.CAMERA)!!

        @Suppress("DEPRECATION")
        val output = intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, intent.action)
        assertEquals("content://reg.jaldavex.sport.provider/files/" + File(uploader.filePath!!).name, output.toString())
    }
}
