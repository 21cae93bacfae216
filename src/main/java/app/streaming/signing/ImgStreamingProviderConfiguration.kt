/*
 * Holds the operator id, plus a secret key and HMAC algorithm.
 */
package app.streaming.signing

import app.streaming.crypto.HmacAlgorithm

data class ImgStreamingProviderConfiguration(
    private val secretKey: String,
    val operatorId: String,
    private val algorithm: HmacAlgorithm
)
