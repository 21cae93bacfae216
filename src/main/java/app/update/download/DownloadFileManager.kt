/*
 * Manages the downloaded update file in the app's external Downloads directory. It builds a plain
 * file URI and a FileProvider URI for that file, and it empties the external directory and a
 * Downloads folder under the cache. getProviderUri uses the authority packageName plus
 * ".updateprovider". On Huawei devices, if FileProvider rejects the file, the file is copied into
 * the cache Downloads folder and that copy is exposed instead, which is why clearing also empties
 * the cache folder.
 */
package app.update.download

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class DownloadFileManager(private val appContext: Context) {

    companion object {
        /**
         * Deletes only the direct children of a directory, and does nothing if given a plain file.
         * A subdirectory that is not empty fails to delete and stays.
         */
        private fun deleteContents(file: File) {
            if (file.isDirectory) {
                file.list()?.forEach { fileName ->
                    File(file, fileName).delete()
                }
            }
        }

        fun clearDirectories(context: Context) {
            context
                .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                ?.let { deleteContents(it) }

            // getProviderUri creates this folder only in its Huawei fallback, so it may not exist
            // yet.
            File(context.cacheDir, Environment.DIRECTORY_DOWNLOADS).also { cacheDir ->
                if (cacheDir.exists()) {
                    deleteContents(cacheDir)
                }
            }
        }
    }

    fun clearAll() = clearDirectories(appContext)

    fun getFileUri(filename: String): Uri = Uri.fromFile(
        File(
            appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
            filename
        )
    )

    @Throws(IOException::class)
    fun getProviderUri(filename: String): Uri {
        val file = File(
            appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
            filename
        )
        val authority = "${appContext.packageName}.updateprovider"

        return if (Build.MANUFACTURER.equals("Huawei", ignoreCase = true)) {
            try {
                // Huawei devices may hand out a directory the FileProvider cannot expose
                FileProvider.getUriForFile(appContext, authority, file)
            } catch (initialException: IllegalArgumentException) {
                // Attempt to copy file to the cache directory for Huawei devices
                val cacheFolder = File(appContext.cacheDir, Environment.DIRECTORY_DOWNLOADS)
                cacheFolder.mkdir()
                val cacheFile = File(cacheFolder, filename)

                // Any IOException during the copy, FileNotFoundException included, is rethrown as
                // the original FileProvider error, and other exceptions propagate unchanged.
                try {
                    val inputStream = FileInputStream(file)
                    val fs = FileOutputStream(cacheFile)
                    inputStream.copyTo(fs)
                    inputStream.close()
                    fs.close()
                    FileProvider.getUriForFile(appContext, authority, cacheFile)
                } catch (e: Exception) {
                    when (e) {
                        is FileNotFoundException,
                        is IOException -> throw initialException
                        else -> throw e
                    }
                }
            }
        } else {
            FileProvider.getUriForFile(appContext, authority, file)
        }
    }
}
