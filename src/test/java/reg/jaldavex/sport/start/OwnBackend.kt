package reg.jaldavex.sport.start

import backend.server.BackendServer
import org.junit.rules.ExternalResource

/**
 * A stand-in back end of a test class's own (a class rule) that the started app is pointed at, so that the test reads
 * what it sent (mails, letters) or sets what it answers.
 */
class OwnBackend : ExternalResource() {
    lateinit var server: BackendServer

    override fun before() {
        server = BackendServer.start(0)
        System.setProperty(AppStart.BACKEND_URL, server.url())
    }

    override fun after() {
        System.clearProperty(AppStart.BACKEND_URL)
        server.stop()
    }
}
