/*
 * Builds the two intents used to obtain a document: one asks a camera app to write a photo into a
 * given file, and the other lets the user pick an existing JPEG, PNG or PDF.
 */
package app.image

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

object DocumentIntents {
    private val mimeTypes = arrayOf("image/jpeg", "image/png", "application/pdf")

    /**
     * The file is exposed through a FileProvider content URI so the camera app can write into it;
     * fileProviderName must match a provider authority that covers the file's directory.
     */
    fun createImageCaptureIntent(context: Context, file: File, fileProviderName: String): Intent {
        val uri = FileProvider.getUriForFile(context, fileProviderName, file)
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
    }

    /**
     * The "|"-joined type is a single MIME string, while EXTRA_MIME_TYPES passes the three types
     * as a list for the picker to filter on.
     */
    fun createOpenDocumentIntent(): Intent =
        Intent(Intent.ACTION_OPEN_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(mimeTypes.joinToString("|"))
            .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
}
