/*
 * Wraps the system DownloadManager to enqueue the update APK download and to translate a
 * download's row into a DownloadStatus. enqueueDownload returns the id that queryStatus later
 * takes. The file is saved as UpdateManager.APK_FILE_NAME in the app's external Downloads
 * directory, and the system notification is hidden. For a finished download, both URIs come from
 * DownloadFileManager, using the filename cut from the download's local URI.
 */
package app.update.download

import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment

class DownloadManagerWrapper(
    private val appContext: Context,
    private val downloadFileManager: DownloadFileManager
) {
    private val manager =
        appContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /**
     * Returns Idle when no row matches the id or when the status is not one of the handled values.
     */
    fun queryStatus(id: Long): DownloadStatus {
        var result: DownloadStatus = DownloadStatus.Idle
        val query = DownloadManager.Query().setFilterById(id)

        val cursor: Cursor = manager.query(query)
        if (cursor.moveToFirst()) {
            val status: Int = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
            result = when {
                // Pending, running and paused downloads all count as in progress. Progress is
                // bytes downloaded divided by total bytes, and it is 0 when the total is below 1.
                // For example, 512 of 2048 bytes gives 0.25.
                status == DownloadManager.STATUS_PENDING ||
                    status == DownloadManager.STATUS_RUNNING ||
                    status == DownloadManager.STATUS_PAUSED ->
                    DownloadStatus.InProgress(
                        progress =
                        cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                            .takeIf { it < 1 }
                            ?.let { 0f }
                            ?: (
                                cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)) /
                                    cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                                        .toFloat()
                                )
                    )
                status == DownloadManager.STATUS_SUCCESSFUL -> {
                    // The filename is everything after the last '/' in the local URI, so a URI
                    // ending in /Download/update.apk gives update.apk.
                    cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                        .let { localUri ->
                            val filename = localUri.substring(localUri.lastIndexOf("/") + 1)
                            DownloadStatus.Successful(
                                privateFileUri = downloadFileManager.getFileUri(filename),
                                publicFileUri = downloadFileManager.getProviderUri(filename)
                            )
                        }
                }
                // Failed carries DownloadManager's COLUMN_REASON code unchanged.
                status == DownloadManager.STATUS_FAILED ->
                    DownloadStatus.Failed(cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON)))
                else-> DownloadStatus.Idle
            }
        }
        cursor.close()
        return result
    }

    fun enqueueDownload(url: String): Long =
        DownloadManager.Request(Uri.parse(url))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
            .setDestinationInExternalFilesDir(
                appContext,
                Environment.DIRECTORY_DOWNLOADS,
                UpdateManager.APK_FILE_NAME
            )
            .let { manager.enqueue(it) }
}
