package app.format

import android.content.Context
import logging.DebugLog
import java.io.File

object FileUtils {
    /**
     * Returns a file in the application's private directory.
     *
     * @param context application context
     * @param filename filename
     * @param overwrite if true, an existing file is deleted
     * @return the file
     * @throws FileExistsException if the file already exists and overwrite is false
     */
    fun createFile(
        context: Context,
        filename: String,
        overwrite: Boolean
    ): File {
        val outFile = File(context.filesDir, filename)
        if (outFile.exists()) {
            if (!overwrite) {
                throw FileExistsException("Could not create file, already exists.")
            } else {
                // A failed delete is only logged, so the returned File may still point at the old
                // content.
                if (!outFile.delete()) {
                    DebugLog.log("File could not be deleted")
                }
            }
        }
        return outFile
    }

    /**
     * Deletes the given file and logs any errors
     *
     * @param tempFile file to be deleted
     */
    fun deleteTempFile(tempFile: File) {
        // The exists check keeps an already missing file from being logged as a failure.
        if (tempFile.exists() && !tempFile.delete()) {
            DebugLog.log("Could not delete temp file")
        }
    }

    fun createTempImageFile(context: Context): File {
        val timestamp = System.currentTimeMillis()
        // Overwrite is true, so two calls in the same millisecond reuse one file instead of
        // throwing.
        return createFile(context, "temp_$timestamp.jpg", true)
    }

    class FileExistsException(message: String) : Exception(message)
}
