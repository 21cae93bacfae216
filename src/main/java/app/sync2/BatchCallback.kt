package app.sync2

import com.datadog.android.core.internal.data.file.Batch

/**
 * Told what happens to the batches of events: sent, dropped, and which one is being written.
 */
interface BatchCallback {
    fun onBatchSent(batchId: String)

    fun currentFile(): Batch?

    fun onBatchDropped(batchId: String)
}
