package app.sync2

/**
 * No-op implementation of [ModelListener].
 */
internal class NoOpModelListener<T> : ModelListener<T> {
    /**
     * Single-model updates and list updates, even empty lists, are both dropped.
     */
    override fun onModelChanged(model: T) {
        // No-op
    }

    override fun onModelsChanged(models: List<T>) {
        // No-op
    }
}
