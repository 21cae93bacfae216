package app.storage

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import okio.Sink
import okio.Source
import okio.appendingSink
import okio.sink
import okio.source

/**
 * FileCache on the device's file system.
 */
internal class FileCacheImpl : FileCache {

    override fun openSource(file: File): Source = file.source()

    /** A missing parent folder is created once and the open tried again. */
    override fun openSink(file: File): Sink = try {
        file.sink()
    } catch (_: FileNotFoundException) {
        file.parentFile?.mkdirs()
        file.sink()
    }

    override fun delete(file: File) {
        if (!file.delete() && file.exists()) {
            throw IOException("failed to delete $file")
        }
    }

    override fun exists(file: File): Boolean = file.exists()

    override fun move(from: File, to: File) {
        delete(to)
        if (!from.renameTo(to)) {
            throw IOException("failed to rename $from to $to")
        }
    }

    override fun createDirectories(dirs: File) {
        if (!dirs.isDirectory && !dirs.mkdirs()) {
            throw IOException("failed to create directory $dirs")
        }
    }

    /** Appends to the file, creating its parent folder when missing. */
    override fun openBufferedSink(file: File): Sink = try {
        file.appendingSink()
    } catch (_: FileNotFoundException) {
        file.parentFile?.mkdirs()
        file.appendingSink()
    }

    override fun size(file: File): Long = file.length()
}
