package app.glide

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.jaldavex.sdk.extension.isWithinToleranceFloat
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Objects

/**
 * An [Transformation] which resizes the given bitmap to fill the given dimensions
 * with preference of preserving relevant content/position.
 *
 * The PositionCropTransformation is guaranteed to fill the bounds provided unlike *fitCenter*,
 * which may produce a scaled image smaller than the provided bounds in one or more dimension.
 * PositionCropTransformation also respect the aspect ratio of the original/provided content and is
 * unlike *centerCrop*. Scale up results only if the source size is smaller than the provided size.
 *
 *
 *
 * `PositionCropTransformation` works by first scaling the image to either the
 * the desired width or height, depending on which would be smaller if the original image was
 * resized to fit the desired bounds without cropping, then cropping the other dimension,
 * with preference for the provided y-position if a vertical crop is necessary.
 *
 *
 * A default focus position of the image is set on the left of the x axis and the top of the y axis.
 * The default focus position can be overriden by providing custom focusX and focusY parameters
 */
class PositionCropTransformation(
    private val focusX: Float = 0f,
    private val focusY: Float = 0f,
) : BitmapTransformation() {

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        messageDigest.update(ByteBuffer.allocate(8).putFloat(focusX).putFloat(focusY).array())
    }

    override fun transform(pool: BitmapPool, bitmap: Bitmap, outWidth: Int, outHeight: Int): Bitmap? {
        val safeConfig: Bitmap.Config = getSafeConfig(bitmap)
        val toReuse: Bitmap = pool.get(outWidth, outHeight, safeConfig)

        val transformed: Bitmap? = cropBitmap(toReuse, bitmap, outWidth, outHeight, focusX, focusY)

        if (toReuse != transformed) {
            // the pooled bitmap was not used for the result, so put it back into the pool
            pool.put(toReuse)
        }
        return transformed
    }

    override fun equals(other: Any?): Boolean =
        other is PositionCropTransformation &&
            other.focusX.isWithinToleranceFloat(this.focusX) &&
            other.focusY.isWithinToleranceFloat(this.focusY)

    override fun hashCode(): Int {
        return Objects.hash(focusX, focusY)
    }

    private fun cropBitmap(
        dest: Bitmap?,
        toCrop: Bitmap?,
        width: Int,
        height: Int,
        xFocus: Float,
        yFocus: Float,
    ): Bitmap? {
        if (toCrop == null) return null
        // A same-size input is returned unchanged, so toReuse is not the result and goes back to
        // the pool.
        if (toCrop.width == width && toCrop.height == height) {
            return toCrop
        }

        val scale: Float
        var dx: Float
        var dy: Float
        val m = Matrix()
        // Compares aspect ratios by cross-multiplying to avoid division. A source wider than the
        // target is scaled to the target height and cropped in width; otherwise it is scaled to
        // the target width and cropped in height.
        if (toCrop.width * height > width * toCrop.height) {
            scale = height.toFloat() / toCrop.height.toFloat()
            // The scaled width is at least width, so dx is zero or negative. For a 200x100 source
            // into 100x100: scale 1, and focusX 0.5 gives dx = -50, which keeps the middle
            // columns. focusX 0 keeps the left edge and 1 keeps the right edge.
            dx = (width - toCrop.width * scale) * xFocus
            dy = 0f
        } else {
            scale = width.toFloat() / toCrop.width.toFloat()
            dx = 0f
            // focusY works the same way on the vertical overflow: 0 keeps the top and 1 keeps the
            // bottom.
            dy = (height - toCrop.height * scale) * yFocus
        }
        m.setScale(scale, scale)
        m.postTranslate(dx + 0.5f, dy + 0.5f)
        // A new bitmap is created only when dest is null.
        val transformed =
            dest ?: Bitmap.createBitmap(
                width,
                height,
                getSafeConfig(toCrop),
            )
        TransformationUtils.setAlpha(toCrop, transformed)
        val canvas = Canvas(transformed)
        // The filter flag smooths scaled pixels, and the dither flag reduces banding when the
        // target has fewer colour bits.
        canvas.drawBitmap(toCrop, m, Paint(Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG))
        return transformed
    }

    /**
     * config may be null. ARGB_8888 is then used so the pool and createBitmap always receive a
     * valid config.
     */
    private fun getSafeConfig(bitmap: Bitmap): Bitmap.Config {
        return if (bitmap.config != null) bitmap.config else Bitmap.Config.ARGB_8888
    }

    companion object {
        private val ID_BYTES = "com.jaldavex.sdk.glide.PositionCropTransformation".toByteArray(Charset.forName("UTF-8"))
    }
}
