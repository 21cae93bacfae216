package app.datadog.persistence

import java.io.File

/** Where a feature's events are written. */
interface StorageStrategy<T> {
    fun write(event: T)
}

/** Picks the file of a directory that the next write goes to. */
fun interface FileOrchestrator {
    fun getWritableFile(dir: File): File
}

/** Writes bytes to a file. */
fun interface Persistence {
    fun write(file: File, data: ByteArray)
}
