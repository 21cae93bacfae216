package persistence

/** Limits of the batch files: a model whose text is longer than maxItemSize is dropped. */
data class FilePersistenceConfig(
    val maxItemSize: Int = 256 * 1024
)
