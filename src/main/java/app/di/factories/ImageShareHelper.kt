/*
 * Saves a bitmap as a PNG at directoryPath/filename, registers it with the media scanner and wraps
 * the resulting content URI in an ACTION_SEND intent. share runs these steps in order: source
 * bitmap, saveBitmap, scanMedia, createShareIntent. saveBitmap and deleteFile build the same path,
 * so each share overwrites the previous image and deleteFile removes it. Factory resolves the
 * directory inside the app's external files area, and logs and falls back to the raw directory
 * string when that area is unavailable.
 */
package app.di.factories

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import androidx.core.content.FileProvider
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers
import app.logging2.logThrowable
import java.io.File
import java.io.FileOutputStream

class ImageShareHelper(
    private val appContext: Context,
    private val filename: String,
    private val directoryPath: String,
    private val appId: String,
) {

    private fun saveBitmap(bitmap: Bitmap): File {
        val file = File("$directoryPath/$filename")
        // FileOutputStream truncates an existing file, and use closes the stream even if compress
        // throws.
        FileOutputStream(file).use { outputStream ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            outputStream.flush()
        }
        return file
    }

    private fun createShareIntent(uri: Uri): Intent {
        return Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, uri)
            // The read grant lets the receiving app open the URI without holding storage
            // permission.
            addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            type = "image/png"
        }
    }

    private fun scanMedia(file: File): Single<Uri> {
        // Adapts the scanner's callback into a Single that emits once the scan finishes.
        return Single.create { emitter -> scanFile(file, emitter) }
    }

    private fun scanFile(file: File, emitter: SingleEmitter<Uri>) {
        MediaScannerConnection.scanFile(
            appContext,
            arrayOf(file.absolutePath),
            arrayOf("image/png")
        ) { _, uri -> onScanCompleted(file, emitter, uri) }
    }

    private fun onScanCompleted(file: File, emitter: SingleEmitter<Uri>, uri: Uri?) {
        // A null scanner URI falls back to a FileProvider URI; for appId "a.b" the authority is
        // "a.b.provider", which must match the provider's declared authority.
        emitter.onSuccess(
            uri ?: FileProvider.getUriForFile(appContext, "$appId.provider", file),
        )
    }

    /**
     * source() is invoked as soon as share is called, not on subscription; the saving and scanning
     * steps run only once the returned Single is subscribed, on the computation scheduler.
     */
    fun share(source: () -> Single<Bitmap>): Single<Intent> =
        source()
            .map(::saveBitmap)
            .flatMap(::scanMedia)
            .map(::createShareIntent)
            .subscribeOn(Schedulers.computation())

    fun deleteFile() {
        File("$directoryPath/$filename").delete()
    }

    class Factory(private val appContext: Context) {

        /**
         * @param appId Used to get the FileProvider authority: $appId.provider.
         */
        fun create(
            filename: String,
            directory: String,
            appId: String,
        ): ImageShareHelper {
            // getExternalFilesDir returns null when external storage cannot be reached.
            val directoryPath = appContext.getExternalFilesDir(directory)?.path
            val helper =
                if (directoryPath == null) {
                    null
                } else {
                    ImageShareHelper(appContext, filename, directoryPath, appId)
                }

            return (helper
                ?: run {
                    logThrowable(IllegalStateException("Can't access to external storage"))
                    // Here the directory name is used unchanged as the path.
                    ImageShareHelper(appContext, filename, directory, appId)
                })
        }

        /**
         * fromCallable defers create until subscription, which then runs on the io scheduler.
         */
        fun createAsync(filename: String, directory: String, appId: String): Single<ImageShareHelper> =
            Single.fromCallable { create(filename, directory, appId) }
                .subscribeOn(Schedulers.io())
    }
}
