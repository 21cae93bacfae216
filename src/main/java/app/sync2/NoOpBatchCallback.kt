/*
 * Implements BatchCallback with empty callbacks, and currentFile always returns null, so no batch
 * is ever reported as current.
 */
package app.sync2

/**
 * No-op implementation of [BatchCallback].
 */
class NoOpBatchCallback : BatchCallback {
    override fun onBatchSent(batchId: String) {
        // No-op
    }

    override fun currentFile(): com.datadog.android.core.internal.data.file.Batch? {
        // No-op
        return null
    }

    override fun onBatchDropped(batchId: String) {
        // No-op
    }
}
