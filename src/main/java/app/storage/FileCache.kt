/*
 * Describes file operations over okio sources and sinks; callers depend on this interface, with
 * INSTANCE as the shared default, created once when the companion initialises.
 */
package app.storage

import java.io.File
import okio.Sink
import okio.Source

interface FileCache {
    companion object {
        @JvmField
        val INSTANCE: FileCache = FileCacheImpl()
    }

    fun openSource(file: File): Source
    fun openSink(file: File): Sink
    fun delete(file: File)
    fun exists(file: File): Boolean
    fun move(from: File, to: File)
    fun createDirectories(dirs: File)
    fun openBufferedSink(file: File): Sink
    fun size(file: File): Long
}
