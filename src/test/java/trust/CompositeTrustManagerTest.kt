/*
 * Checks the order in which CompositeTrustManager consults two counting fakes: the override is
 * asked first, and the system one only when the override rejects.
 */
package trust

import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class CompositeTrustManagerTest {

    /**
     * checkServerTrusted counts each call and throws rejection when it is set; the other members
     * do nothing.
     */
    private class Manager(var rejection: CertificateException?) : X509TrustManager {
        var asked = 0
        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) = Unit
        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
            asked++
            rejection?.let { throw it }
        }
        override fun getAcceptedIssuers(): Array<X509Certificate> = emptyArray()
    }

    private val system = Manager(null)
    private val override = Manager(null)
    private val composite = CompositeTrustManager(system, override)

    @Test
    fun theAppsCertificatesAreCheckedFirstAndTheSystemDecidesWhatTheyReject() {
        composite.checkServerTrusted(emptyArray(), "RSA")
        // The override accepted, so the system manager was never asked.
        assertEquals(0, system.asked)

        override.rejection = CertificateException("not ours")
        composite.checkServerTrusted(emptyArray(), "RSA")
        // The override's rejection is swallowed and the system manager, still accepting, decides:
        // one call and no exception.
        assertEquals(1, system.asked)

        val systemRejection = CertificateException("untrusted")
        system.rejection = systemRejection
        // With both rejecting, the system's own exception instance is rethrown, not the
        // override's.
        assertSame(systemRejection, assertThrows(CertificateException::class.java) {
            composite.checkServerTrusted(emptyArray(), "RSA")
        })
    }
}
