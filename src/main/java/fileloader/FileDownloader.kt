/*
 * Fetches https resources and reads text. downloadFile opens a stream with openUrlStream, copies
 * it into a new randomly named file in the app cache directory and returns that file's path. If
 * the connection fails, it deletes the empty file instead. The caller owns the returned file and
 * removes it with deleteFile. readAllLines joins lines for both local files and URL streams.
 */
package fileloader

import android.content.Context
import android.webkit.URLUtil
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

open class FileDownloader(private val context: Context) {

    private fun createCacheFile(): File {
        // A random UUID name keeps separate downloads from writing to the same file.
        val uuid = UUID.randomUUID().toString()
        val file = File(context.cacheDir, uuid)
        file.createNewFile()
        return file
    }

    private fun readAllLines(bufferedReader: BufferedReader): String {
        val text = StringBuilder()
        var line: String? = ""

        val separator = System.getProperty("line.separator")

        while (bufferedReader.readLine().also { line = it } != null) {
            text.append(line)
            text.append(separator)
        }

        // Drop the trailing line separator
        if (text.isNotEmpty()) {
            text.deleteCharAt(text.length - 1)
        }
        return text.toString()
    }

    open fun deleteFile(path: String) {
        val fileToDelete = File(path)
        // Throws IllegalArgumentException when the file does not exist, rather than silently doing
        // nothing.
        require(fileToDelete.exists()) { "File $path does not exists." }
        fileToDelete.delete()
    }

    open fun downloadFile(path: String): String? {
        // Anything other than an https URL yields null before any cache file is created.
        if (!URLUtil.isHttpsUrl(path)) return null

        val outputFile = createCacheFile()
        val stream = openUrlStream(path) ?: run {
            outputFile.delete()
            return null
        }

        return stream.use { input ->
            FileOutputStream(outputFile, false).use { output ->
                val buffer = ByteArray(4 * 1024)
                var byteCount: Int

                while (input.read(buffer).also { byteCount = it } != -1) {
                    output.write(buffer, 0, byteCount)
                }
            }
            // Runs after the output stream is closed, returning the path part of the cache file's
            // URI.
            outputFile.toURI().toURL().path
        }
    }

    open fun openUrlStream(path: String): InputStream? {
        return try {
            val connection = URL(path).openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            // Connection failures surface as IOException and map to null, which downloadFile and
            // fetchText pass on as their own null result.
            connection.inputStream
        } catch (e: IOException) {
            null
        }
    }

    open fun readFile(fileUrl: String): String {
        return BufferedReader(FileReader(fileUrl)).use {
            readAllLines(it)
        }
    }

    open fun fetchText(url: String): String? {
        return openUrlStream(url)?.bufferedReader()?.use {
            readAllLines(it)
        }
    }

}
