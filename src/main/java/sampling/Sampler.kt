package sampling

/**
 * Decides whether one more item is kept.
 */
interface Sampler {
    fun shouldSample(): Boolean
}
