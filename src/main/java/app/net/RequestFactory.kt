package app.net

/** Makes the upload requests of a feature's events of type [T]. */
interface RequestFactory<T>
