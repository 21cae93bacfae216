package modifier

/**
 * Turns one request model into another before it is sent.
 */
interface RequestModifier<T, R> {
    fun map(requestModel: T): R
}
