package persistence

import app.sync2.ModelListener

/** Where a feature's models are written. */
interface PersistenceStrategy<T> {
    fun getWriter(): ModelListener<T>
}
