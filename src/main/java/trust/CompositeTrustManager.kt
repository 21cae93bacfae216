/*
 * Both check methods call checkServerTrusted on the override manager first. Only when it throws
 * CertificateException is the same call repeated on the system manager, whose exception then
 * reaches the caller. getAcceptedIssuers merges the issuer lists of both managers.
 */
package trust

import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/**
 * A TrustManager which checks certificate chains against an override TrustManager first
 * and falls back to the system default TrustManager when the override rejects them.
 */
internal class CompositeTrustManager (
        private val systemTrustManager: X509TrustManager,
        private val jaldavexOverrideX509TrustManager: X509TrustManager
) : X509TrustManager {

    @Throws(CertificateException::class)
    override fun checkClientTrusted(chain: Array<X509Certificate>,
                                    authType: String) {
        // Only CertificateException triggers the system check; any other exception from the
        // override passes straight through.
        try {
            jaldavexOverrideX509TrustManager.checkServerTrusted(chain, authType)
        } catch (ce: CertificateException) {
            systemTrustManager.checkServerTrusted(chain, authType)
        }
    }

    @Throws(CertificateException::class)
    override fun checkServerTrusted(chain: Array<X509Certificate>,
                                    authType: String) {
        // Success from the override returns at once, and the system manager is never consulted.
        try {
            jaldavexOverrideX509TrustManager.checkServerTrusted(chain, authType)
        } catch (ce: CertificateException) {
            systemTrustManager.checkServerTrusted(chain, authType)
        }

    }
    /**
     * The override's issuers come first, then the system's; the ArrayList keeps duplicates.
     */
    override fun getAcceptedIssuers(): Array<X509Certificate> {
        val certificates = ArrayList<X509Certificate>()
        certificates.addAll(jaldavexOverrideX509TrustManager.acceptedIssuers)
        certificates.addAll(systemTrustManager.acceptedIssuers)

        return certificates.toTypedArray()
    }
}
