package app.sync2

/**
 * Told when one model or a list of models changes.
 */
interface ModelListener<T> {
    fun onModelChanged(model: T)

    fun onModelsChanged(models: List<T>)
}
