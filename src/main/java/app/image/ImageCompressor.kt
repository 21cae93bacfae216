/*
 * Shrinks an image to a pixel budget and writes it back out as JPEG. File input is decoded with a
 * bounds pass, then a sampled decode, then an EXIF rotation. Content URIs are first decoded as an
 * image stream; if that yields nothing, the first page of the content is rendered as a PDF. Every
 * path writes into the caller's target file and returns it, and failures are only logged.
 */
package app.image

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import exif.ExifReader
import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import kotlin.math.pow
import logging.DebugLog

object ImageCompressor {

    // Doubles the sample size until the sampled pixel count fits within maxSize
    private fun calculateInSampleSize(options: BitmapFactory.Options, maxSize: Int): Int {
        // Example: a 4000x3000 photo is 12,000,000 pixels. With maxSize 1,000,000, the loop tries
        // 1 (12M), then 2 (3M), then stops at 4 (750k) and returns 4. The result is always a power
        // of two.
        val photoSize = options.outWidth * options.outHeight

        var inSampleSize = 1.0
        var currentSize = photoSize / inSampleSize.pow(2.0)

        while (currentSize > maxSize) {
            inSampleSize *= 2.0
            currentSize = photoSize / inSampleSize.pow(2.0)
        }
        return inSampleSize.toInt()
    }

    // Decodes a stream sampled down so that its pixel count fits within maxSize
    private fun decodeSampledStream(stream: InputStream, maxSize: Int): Bitmap? {
        val inputStream = BufferedInputStream(stream)
        // Mark so the reset works after the sub sample size was decoded
        try {
            // BufferedInputStream keeps the bytes read since the mark, so the bounds pass can be
            // rewound. The limit of Int.MAX_VALUE means every byte consumed by that pass is kept.
            inputStream.mark(Int.MAX_VALUE)
        } catch (exception: IOException) {
            DebugLog.d(exception)
        }

        // First decode with inJustDecodeBounds = true to check dimensions
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // With inJustDecodeBounds set, this call fills only outWidth and outHeight and returns no
        // bitmap.
        BitmapFactory.decodeStream(inputStream, null, options)
        options.inSampleSize = calculateInSampleSize(options, maxSize)
        options.inJustDecodeBounds = false
        // Reset to original position
        try {
            inputStream.reset()
        } catch (exception: IOException) {
            DebugLog.d(exception)
        }
        return BitmapFactory.decodeStream(inputStream, null, options)
    }

    @Throws(FileNotFoundException::class)
    private fun decodeSampledFile(path: String, maxSize: Int): Bitmap {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)

        options.inSampleSize = calculateInSampleSize(options, maxSize)
        options.inJustDecodeBounds = false
        // RGB_565 uses half the memory of ARGB_8888 and has no alpha channel. Alpha is not needed
        // because the output is always JPEG.
        options.inPreferredConfig = Bitmap.Config.RGB_565
        options.inDither = true
        var bitmap = BitmapFactory.decodeFile(path, options)

        // Rotation is read from the file's EXIF data after decoding. The pixels are then turned so
        // the saved JPEG is upright.
        val degrees = ExifReader(path).rotationDegrees()

        // Apply rotation if needed
        if (degrees > 0) {
            val matrix = Matrix()
            matrix.postRotate(degrees.toFloat())

            // createBitmap returns a new, rotated bitmap. Width and height swap for 90 and 270
            // degrees.
            bitmap = Bitmap.createBitmap(
                bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
            )
        }
        return bitmap
    }

    @Throws(FileNotFoundException::class)
    fun compressFilePath(filePath: String, maxSize: Int, quality: Int): File =
        compressFile(File(filePath), maxSize, quality)

    private fun writeJpeg(bitmap: Bitmap, file: File, quality: Int) {
        try {
            // `use` closes the stream even if compress throws. IOExceptions are logged rather than
            // rethrown, so callers cannot tell whether the write succeeded.
            file.outputStream().use { output ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
            }
        } catch (exception: IOException) {
            DebugLog.d(exception)
        }
    }

    @Throws(FileNotFoundException::class)
    fun compressFile(file: File, maxSize: Int, quality: Int): File {
        // The source file is overwritten in place. The decode finishes before writeJpeg opens the
        // same path for output.
        val compressed = decodeSampledFile(file.absolutePath, maxSize)
        writeJpeg(compressed, file, quality)
        compressed.recycle()
        return file
    }

    fun compressUriToPath(contentResolver: ContentResolver, filePath: String, data: Uri, maxSize: Int, quality: Int): File =
        compressUriToFile(contentResolver, File(filePath), data, maxSize, quality)

    fun compressUriToFile(contentResolver: ContentResolver, file: File, data: Uri, maxSize: Int, quality: Int): File {
        // Try to decode the image first
        try {
            val stream = contentResolver.openInputStream(data)
            if (stream != null) {
                // For content that is not a decodable image, such as a PDF, this returns null and
                // control falls through to the PDF branch below.
                val bitmap = stream.use { decodeSampledStream(it, maxSize) }
                bitmap?.let {
                    writeJpeg(bitmap, file, quality)
                    bitmap.recycle()

                    return file
                }
            }
        } catch (exception: FileNotFoundException) {
            DebugLog.d(exception)
        }

        // If unable to, try to decode it as a pdf and render its first page into a bitmap
        var bitmap: Bitmap? = null
        var page: PdfRenderer.Page? = null
        var renderer: PdfRenderer? = null
        try {
            val pdfFD = contentResolver.openFileDescriptor(data, "r")
            if (pdfFD != null) {
                val pdfRenderer = try {
                    // PdfRenderer takes ownership of the descriptor and closes it when the
                    // renderer is closed. If construction throws, the descriptor is closed here
                    // instead.
                    PdfRenderer(pdfFD)
                } catch (exception: Throwable) {
                    pdfFD.close()
                    throw exception
                }
                renderer = pdfRenderer
                page = pdfRenderer.openPage(0)

                // Page width and height are in PDF points, so the bitmap has one pixel per point.
                bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)

                // Draw white in the background
                Canvas(bitmap).drawColor(Color.WHITE)
                // The white fill comes first because rendering leaves unpainted areas transparent,
                // and JPEG has no alpha.
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                // Update the file with the page rendered
                writeJpeg(bitmap, file, quality)
                bitmap.recycle()
            }
        } catch (exception: Throwable) {
            DebugLog.d(exception)
        } finally {
            // The page is closed before the renderer, because PdfRenderer requires its open page
            // to be closed first.
            page?.close()
            renderer?.close()
        }

        // The file is returned even when both attempts failed, in which case it may be unchanged.
        return file
    }
}
