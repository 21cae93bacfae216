/*
 * Turns an image reference into a Bitmap scaled to the screen width. An https URL is downloaded to
 * a temporary file through FileDownloader, and any other string must be an existing local path.
 * The file is decoded twice, first for bounds and then with a power-of-two sample size, and the
 * downloaded copy is deleted afterwards.
 */
package fileloader

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.webkit.URLUtil
import device.DeviceInfo
import java.io.File

object BitmapLoader {
    private fun isRemoteUrl(url: String?): Boolean {
        return URLUtil.isHttpsUrl(url)
    }

    private fun downloadIfRemote(fileDownloader: FileDownloader, url: String?): String? {
        return if (isRemoteUrl(url)) {
            fileDownloader.downloadFile(url!!)
        } else {
            url
        }
    }

    private fun decodeScaledBitmap(imageFileUrl: String, maxWidth: Int): Bitmap? {
        // First decode with inJustDecodeBounds=true to check dimensions
        val options: BitmapFactory.Options = BitmapFactory.Options()
        // With this flag set, the first decode only fills outWidth and outHeight, so the size is
        // known without allocating pixels.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imageFileUrl, options)

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, maxWidth)

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeFile(imageFileUrl, options)
    }

    private fun isLocalFileAvailable(url: String?): Boolean {
        return when {
            url == null -> false
            URLUtil.isHttpsUrl(url).not() -> {
                val file = File(url)
                file.exists()
            }
            else -> true
        }
    }

    @JvmStatic
    fun loadBitmap(
        fileDownloader: FileDownloader,
        url: String?,
        deviceInfo: DeviceInfo
    ): Bitmap? {
        // Https URLs pass this check without a network call, because only plain paths are tested
        // for existence.
        if (isLocalFileAvailable(url).not()) return null

        val imageFileUrl = downloadIfRemote(fileDownloader, url) ?: return null
        val bitmap = decodeScaledBitmap(imageFileUrl, deviceInfo.displayMetrics.widthPixels)

        // Only the temporary copy made by downloadIfRemote is removed, so a caller's local file
        // stays in place.
        if (isRemoteUrl(url)) {
            fileDownloader.deleteFile(imageFileUrl)
        }
        return bitmap
    }

    fun calculateInSampleSize(options: BitmapFactory.Options, maxWidth: Int): Int {
        val width = options.outWidth
        var inSampleSize = 1

        // Doubles until the scaled width falls below maxWidth. For example, with width 4000 and
        // maxWidth 1080 the factor goes 2, then 4, and 4000/4 = 1000 ends the loop.
        while (maxWidth <= width / inSampleSize) {
            inSampleSize *= 2
        }
        return inSampleSize
    }
}
