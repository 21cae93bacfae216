/*
 * Builds one shared HTTP client, a single-thread executor, a request factory, a file picker and a
 * byte writer, and hands the same instances to every feature through its getter functions;
 * endpointUrl and clientToken are plain variables set from outside.
 */
package app.datadog.core

import app.datadog.persistence.FileOrchestrator
import app.datadog.persistence.Persistence
import app.datadog.upload.ConnectivityChecker
import app.datadog.upload.RequestFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The services that the SDK's features share: one batch file per write, posted as JSON with the
 * client token. endpointUrl and clientToken are set when the SDK starts.
 */
object SdkCore {
    var endpointUrl: String = ""
    /**
     * Read each time a request is built, not when the factory is created, so a token set later
     * still applies.
     */
    var clientToken: String = ""
    /**
     * Reports online until it is replaced.
     */
    var connectivityChecker = ConnectivityChecker { true }

    private val httpClient = OkHttpClient()
    /**
     * One thread runs queued tasks one at a time, in the order they were submitted.
     */
    private val executorService: ExecutorService = Executors.newSingleThreadExecutor()

    private val requestFactory = RequestFactory { url, body ->
        httpClient.newCall(
            Request.Builder()
                .url(url)
                .header("DD-API-KEY", clientToken)
                .post(body.toRequestBody("application/json".toMediaType()))
                .build()
        )
    }

    private val fileOrchestrator = FileOrchestrator { dir ->
        dir.mkdirs()
        // Each call names a new file by System.nanoTime, so appendBytes below creates it rather
        // than adding to an earlier batch.
        File(dir, System.nanoTime().toString())
    }

    private val persistence = Persistence { file, data -> file.appendBytes(data) }

    fun requestFactory(): RequestFactory = requestFactory

    fun connectivityChecker(): ConnectivityChecker = connectivityChecker

    fun fileOrchestrator(): FileOrchestrator = fileOrchestrator

    fun executorService(): ExecutorService = executorService

    fun persistence(): Persistence = persistence
}
