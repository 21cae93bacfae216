package analytics3

/**
 * An analytics value that can give a copy of itself with its personal fields cleared, sent in its
 * place when the user refuses tracking.
 */
interface Anonymizable<out T> {
    fun anonymize(): T
}
