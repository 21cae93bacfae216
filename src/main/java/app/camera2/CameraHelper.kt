/*
 * Supports the camera screen with an image-picker intent limited to JPEG and PNG. It also picks
 * the CameraX aspect ratio nearest to the screen and maps that ratio to a fixed portrait preview
 * size. The value from chooseAspectRatio is the input that getPreviewSize expects.
 */
package app.camera2

import android.content.Intent
import android.util.DisplayMetrics
import android.util.Size
import androidx.camera.core.AspectRatio
import androidx.camera.view.PreviewView
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

object CameraHelper {

    private const val RATIO_4_3_VALUE = 4.0 / 3.0

    private const val RATIO_16_9_VALUE = 16.0 / 9.0

    private val MIME_TYPES = arrayOf("image/jpeg", "image/png")

    fun createPickImageIntent(): Intent =
        Intent().setType("image/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, MIME_TYPES)
            .setAction(Intent.ACTION_GET_CONTENT)

    /** Picks the aspect ratio most close to the devices current screen ratio */
    fun chooseAspectRatio(cameraPreview: PreviewView): Int {
        // The preview must be attached to a display, since its display is read here. The long side
        // is divided by the short side, so orientation does not matter. For example, 1080x2340
        // gives about 2.17, which is nearer 16:9 (1.78) than 4:3 (1.33).
        val metrics = DisplayMetrics().apply { cameraPreview.display.getRealMetrics(this) }
        val screenAspectRatio = max(metrics.widthPixels, metrics.heightPixels).toDouble() / min(
            metrics.widthPixels,
            metrics.heightPixels
        )
        val absRatio4by3 = abs(screenAspectRatio - RATIO_4_3_VALUE)
        val absRatio16by9 = abs(screenAspectRatio - RATIO_16_9_VALUE)
        // 4:3 is chosen only when its distance is no greater than the 16:9 distance. Any other outcome
        // gives 16:9.
        return if (absRatio4by3 <= absRatio16by9) {
            AspectRatio.RATIO_4_3
        } else {
            AspectRatio.RATIO_16_9
        }
    }

    /**
     * Sizes are width by height in portrait: 1080x1920 is 9:16 and 960x1280 is 3:4.
     */
    private val PORTRAIT_HD = Size(1080, 1920)

    private val PORTRAIT_SD = Size(960, 1280)

    /**
     * Any value other than RATIO_16_9 yields the SD size.
     */
    fun getPreviewSize(aspectRatio: Int): Size {
        return when (aspectRatio) {
            AspectRatio.RATIO_16_9 -> PORTRAIT_HD
            else -> PORTRAIT_SD
        }
    }
}
