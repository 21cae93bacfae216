package exif

import androidx.exifinterface.media.ExifInterface

/**
 * Reads the orientation a camera wrote into a JPEG file.
 */
class ExifReader(path: String) {

    private val exif = ExifInterface(path)

    /** The clockwise rotation that shows the picture upright: 0, 90, 180 or 270. */
    fun rotationDegrees(): Int = exif.rotationDegrees
}
