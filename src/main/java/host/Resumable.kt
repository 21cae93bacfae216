package host

/**
 * A screen that refreshes itself when one of its child screens comes back to the front.
 */
interface Resumable {
    fun resume()
}
