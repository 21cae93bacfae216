/*
 * States of one download: idle, in progress with a 0–1 fraction, succeeded with a file URI and a
 * provider URI, or failed with a reason code.
 */
package app.update.download

import android.net.Uri

sealed class DownloadStatus {
    object Idle : DownloadStatus()
    data class InProgress(val progress: Float) : DownloadStatus()
    data class Successful(
        val privateFileUri: Uri,
        val publicFileUri: Uri
    ) : DownloadStatus()
    data class Failed(val reason: Int) : DownloadStatus()
}
