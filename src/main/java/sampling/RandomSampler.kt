/*
 * Decides whether to sample, true with the given probability; 0 and 1 return directly without
 * creating the random generator.
 */
package sampling

import java.security.SecureRandom

class RandomSampler(private val probability: Float) : Sampler {

    private val random: SecureRandom by lazy {
        SecureRandom()
    }

    override fun shouldSample(): Boolean {
        return when (probability) {
            0F -> false
            1F -> true
            else -> random.nextFloat() <= probability
        }
    }
}
